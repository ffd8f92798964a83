/*
 * Exercises the home screen after a TestSupport login, along with the checks it shares with the
 * Geaust, Scretch and History screens. The first test waits for the details to be cached in
 * SessionManager, then clicks every menu entry after the first two and reads the intent each one
 * starts. The second cuts the shadow network and waits for the alert. It then restores the
 * network, checks that loading runs again and checks that destroying the screen cancels its timer.
 * The third checks that each banner falls back to the own ad and that the ad opens its site.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeCachesDetailsShowsCoinsAndOpensEachScreen() throws Exception {
        TestSupport.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SessionManager session = new SessionManager(home);
        // 100 coins shown as "1.0$" means the details and the coins have both arrived.
        TestSupport.await(() -> home.binding.tvRs.getText().toString().equals("1.0$"));
        assertEquals("100", home.binding.tvCoins.getText().toString());
        StringBuilder cached = new StringBuilder();
        for (String key : new String[]{"howmanycoins", "howmuch", "currency", "minmumcoins", "win1", "win2", "bubblestart", "bubblestop"}) {
            cached.append(session.getStringValue(key)).append(' ');
        }
        // Each cached value is followed by a space, and the expected string lists the values in
        // key order.
        assertEquals("100 1 USD 500 100 20 1 10 ", cached.toString());
        // The contest is cached as JSON; the wait ends once it holds at least one current contest
        // entry.
        TestSupport.await(() -> session.getStringValue("contest").contains("\"current_contest\":[{"));

        // The menu is the parent of the view showing "Free Spin", and the loop below starts at its
        // child 2.
        ViewGroup menu = (ViewGroup) GeaustActivityTest.withText(home.getWindow().getDecorView(), "Free Spin").getParent();
        StringBuilder opened = new StringBuilder();
        Intent intent = null;
        for (int i = 2; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).performClick();
            intent = shadowOf(home).getNextStartedActivity();
            // getShortClassName drops the package, leaving ".activity.SpinnerActivity";
            // substring(10) then removes ".activity." to give "SpinnerActivity".
            opened.append(intent.getComponent().getShortClassName().substring(10)).append(' ');
        }
        assertEquals("SpinnerActivity ReferActivity BubbleActivity SloatMachineActivity Spinner24hourActivity"
                + " VideoZoneActivity ScretchActivity WalletActivity WebActivity ", opened.toString());
        // After the loop, intent holds the last click, the privacy policy page, which carries a
        // website but no ad id.
        assertEquals("http://www.spinapp.example/Privacypolicy.html", intent.getStringExtra("WEBSITE"));
        assertNull(intent.getStringExtra("ADID"));
    }

    @Test
    public void lostConnectionAlertsOnceAndInitMainRunsAgainOnReturn() throws Exception {
        TestSupport.login();
        for (Class<? extends Activity> screen : List.of(HomeActivity.class, GeaustActivity.class, ScretchActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // A null active network makes the screen see no connection.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            Dialog alert = ReflectionHelpers.getField(activity, "aleart");
            long end = System.currentTimeMillis() + 2500;
            // Waits 2.5 seconds of wall time so the screen's checks run while offline.
            TestSupport.await(() -> System.currentTimeMillis() > end);
            assertTrue(alert.isShowing());
            // The same dialog must appear once in the shown list, not once per check.
            assertEquals(1, Collections.frequency(ShadowDialog.getShownDialogs(), alert));
            // fetched stays false while offline; after the network returns, the wait needs both
            // the alert hidden and fetched true.
            assertFalse(ReflectionHelpers.getField(activity, "fetched"));
            shadowOf(connectivity).setActiveNetworkInfo(network);
            TestSupport.await(() -> !alert.isShowing() && ReflectionHelpers.<Boolean>getField(activity, "fetched"));
            // leaving the screen stops its checks: a cancelled timer takes no more tasks
            controller.destroy();
            Timer timer = ReflectionHelpers.getField(activity, "timer");
            // Timer.schedule throws IllegalStateException once the timer is cancelled, which
            // proves destroy stopped it.
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0));
        }
    }

    @Test
    public void bannersFallBackToTheOwnAdThatOpensItsSite() throws Exception {
        TestSupport.login();
        for (Class<? extends Activity> screen : List.of(HomeActivity.class, GeaustActivity.class, HistoryActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            GeaustActivityTest.awaitOwnAd(activity);
            View own = activity.findViewById(R.id.imgOwnAd);
            // The ad view must be gone, the banner container must hold exactly one child and the
            // own ad must be visible.
            assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
            assertEquals(View.VISIBLE, own.getVisibility());
            own.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://example.com/", intent.getStringExtra("WEBSITE"));
        }
    }
}
