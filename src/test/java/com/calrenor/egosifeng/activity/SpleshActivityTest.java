/*
 * Checks that a saved login skips the splash screen. With "islogin" set to true before launch, the
 * activity must be finishing and its next started intent must target HomeActivity.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calrenor.egosifeng.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpleshActivityTest {

    @Test
    public void loggedInUserGoesHome() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveBooleanValue("islogin", true);
        SpleshActivity activity = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
