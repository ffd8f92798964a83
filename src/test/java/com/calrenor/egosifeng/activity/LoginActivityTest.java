/*
 * Drives LoginActivity against the test backend: a known mobile logs straight in, an unknown one
 * opens the signup form, a taken username stops signup, an empty mobile sends nothing and the
 * guest button opens GeaustActivity. setUp builds a fresh activity for each test. The name comes
 * from System.nanoTime, so accounts left by earlier runs on the same backend do not collide.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    /**
     * Unique per test instance; it serves as the mobile, the username and the email prefix.
     */
    private final String name = "u" + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Enters the mobile, presses login and waits for the signup form, which is shown for an
     * unknown mobile, then fills in a matching email.
     */
    private void showSignup(String mobile) throws Exception {
        activity.binding.etMobile.setText(mobile);
        activity.findViewById(R.id.btnLogin).performClick();
        TestSupport.await(() -> activity.binding.lytSignup.getVisibility() == View.VISIBLE);
        activity.binding.etEmail.setText(name + "@mail.test");
    }

    /**
     * A successful login finishes into HomeActivity and stores islogin as true in the session.
     */
    private void assertHome() {
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SessionManager(activity).getBooleanValue("islogin"));
    }

    @Test
    public void registeredMobileLandsOnHome() throws Exception {
        // The account is created through the backend first, so the login has a registered mobile
        // to find.
        RetrofitBuilder.create().uploadUser("A", name + "@mail.test", "B", name, name, "", "US", "").execute();
        activity.binding.etMobile.setText(name);
        activity.findViewById(R.id.btnLogin).performClick();
        TestSupport.await(activity::isFinishing);
        assertHome();
        assertEquals(name, new SessionManager(activity).getUser().getUsername());
    }

    @Test
    public void newMobileSignsUpAndLandsOnHome() throws Exception {
        showSignup(name);
        activity.binding.etUserName.setText(name);
        activity.findViewById(R.id.btnSignup).performClick();
        TestSupport.await(activity::isFinishing);
        assertHome();
        assertEquals(name, new SessionManager(activity).getUser().getMobile());
    }

    @Test
    public void takenUsernameStopsSignUp() throws Exception {
        RetrofitBuilder.create().uploadUser("A", "t" + name + "@mail.test", "B", "taken" + name, "t" + name, "", "US", "").execute();
        showSignup(name);
        activity.binding.etUserName.setText("taken" + name);
        activity.findViewById(R.id.btnSignup).performClick();
        TestSupport.await(() -> "Username is not available".equals(ShadowToast.getTextOfLatestToast()));
        // The failed signup left the mobile unregistered: chkUser still answers with status 404.
        assertEquals(404L, (long) RetrofitBuilder.create().chkUser(name).execute().body().getStatus());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyMobileSendsNothing() throws Exception {
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter your mobile number", ShadowToast.getTextOfLatestToast());
        // Sleeping and then awaiting lets any request the click started come back before the form
        // is checked; the form must stay hidden.
        Thread.sleep(300);
        TestSupport.await(() -> true);
        assertEquals(View.GONE, activity.binding.lytSignup.getVisibility());
    }

    @Test
    public void guestOpensGeaust() {
        activity.findViewById(R.id.btnGuest).performClick();
        assertEquals(GeaustActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
