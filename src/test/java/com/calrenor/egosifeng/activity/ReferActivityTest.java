/*
 * Checks that ReferActivity shows the logged-in user's refer code and shares it through a chooser.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrenor.egosifeng.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferActivityTest {

    @Test
    public void showsAndSharesTheUsersOwnCode() throws Exception {
        String code = TestSupport.login().getReferCode();
        ReferActivity activity = Robolectric.buildActivity(ReferActivity.class).setup().get();
        assertEquals(code, activity.binding.tvCode.getText().toString());
        activity.binding.btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's text must end
        // with the code.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
    }
}
