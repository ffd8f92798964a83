/*
 * Drives the guest and ad screens through Robolectric against a backend that TestSupport starts or
 * logs into, then checks what the views, popups, started intents and log show. The spin test reads
 * the won coins from the reward popup and collects them. It must then sit through the own video ad
 * before the coin and money labels are checked. The back test runs the same interstitial flow on
 * three screens in a row inside one test, so log counts from earlier rounds stay and each round
 * expects one more. The static helpers are reused by the other screen tests.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GeaustActivityTest {

    @Test
    public void guestSpinsAndCollectsTheWinAfterTheVideoAd() throws Exception {
        TestSupport.startBackend();
        // Every media source reports a 3000 ms length and no prepare delay, so the video ad can
        // play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        GeaustActivity geaust = Robolectric.buildActivity(GeaustActivity.class).setup().get();
        SessionManager session = new SessionManager(geaust);
        TestSupport.await(() -> !session.getStringValue("currency").isEmpty());
        geaust.binding.btnspin.performClick();
        // Advances the main looper clock by 11 seconds so delayed work posted after the spin click
        // runs and the reward popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String coins = ((TextView) popup.findViewById(R.id.tvNo)).getText().toString();
        // The won amount must be one of the wheel values the backend returns in its details.
        assertTrue(RetrofitBuilder.create().getDetails().execute().body().getWheel().contains(coins));
        popup.findViewById(R.id.btnCollect).performClick();
        watchOwnVideoAd(geaust);
        assertEquals(coins, geaust.binding.tvCoins.getText().toString());
        // Money is coins divided by 100 with a dollar sign, so "100" coins must read "1.0$".
        assertEquals(Integer.parseInt(coins) / 100.0 + "$", geaust.binding.tvRs.getText().toString());
    }

    /** The own video ad of the rewarded chain: countdown, mute toggle, close. */
    static void watchOwnVideoAd(Activity activity) throws InterruptedException {
        View ads = activity.findViewById(R.id.lytOwnAds), volume = activity.findViewById(R.id.btnVolume);
        TextView time = activity.findViewById(R.id.tvTime);
        TestSupport.await(() -> ads.getVisibility() == View.VISIBLE);
        MediaPlayer player = new MediaPlayer();
        // The prepared listener is fired by hand with a player this test owns, so the volume the
        // screen sets can be read from that player's shadow.
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after preparing, the countdown reads 4.
        assertEquals("4", time.getText().toString());
        volume.performClick();
        // The first volume click sets the left channel to 0 and the second sets it to 10000; the
        // delta of 0 demands the exact values.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0);
        volume.performClick();
        assertEquals(10000f, shadowOf(player).getLeftVolume(), 0);
        // Five more seconds, six in all, run the countdown out and hide the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, time.getVisibility());
        activity.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, ads.getVisibility());
    }

    @Test
    public void backShowsTheOwnInterstitialThatReportsOpensAndCloses() throws Exception {
        TestSupport.login();
        List<Class<? extends Activity>> screens = List.of(GeaustActivity.class, ScretchActivity.class, HistoryActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = Robolectric.buildActivity(screens.get(i)).setup().get();
            // Waits until the screen has its own ad id, so back has an interstitial to show.
            awaitOwnAd(activity);
            activity.onBackPressed();
            withText(activity.getWindow().getDecorView(), "Back").performClick();
            // one impression for the one showing, however often back is pressed
            assertEquals(i + 1, logged("sendImpression: "));
            int reported = i + 1;
            // The count is copied into an effectively final local because the lambda cannot
            // capture the loop variable i; the send is confirmed asynchronously, hence the wait.
            TestSupport.await(() -> logged("sendImpression:  sended") == reported);
            View inter = activity.findViewById(R.id.lytOwnInter);
            assertEquals(View.VISIBLE, inter.getVisibility());
            inter.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://example.com/", intent.getStringExtra("WEBSITE"));
            assertEquals("1", intent.getStringExtra("ADID"));
            activity.findViewById(R.id.imgCloseInter).performClick();
            // Closing the interstitial finishes the screen that back was pressed on.
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Searches depth first from view and returns the first TextView whose text equals text,
     * checking a view before its children; returns null when none matches, and a view that is not
     * a ViewGroup ends the loop at once.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void awaitOwnAd(Activity activity) throws InterruptedException {
        // Reads the private field named adid by reflection and waits until it is no longer null.
        TestSupport.await(() -> ReflectionHelpers.getField(activity, "adid") != null);
    }

    static long logged(String message) {
        // Counts log lines whose message equals message exactly, so "sendImpression: " does not
        // count the "sendImpression:  sended" lines.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }
}
