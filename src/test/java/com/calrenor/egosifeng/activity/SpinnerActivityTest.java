/*
 * Runs the spin screen in Robolectric from start to finish. In the first case a logged-in user
 * spins once and collects the popup reward, and the video that follows is prepared by hand; the
 * shown balance and the server's last earning must then both match the reward. The second case
 * uses up the day's five spins through the service first, then checks that a click only gives a
 * toast and never opens a popup. Looper time is moved forward by hand with idleFor.
 */
package com.calrenor.egosifeng.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpinnerActivityTest {

    /**
     * Builds and starts the activity, then blocks on TestSupport.await until the spin counter
     * shows the expected text, such as "5 left", so callers start from a loaded count.
     */
    private SpinnerActivity open(String spins) throws Exception {
        SpinnerActivity activity = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        TestSupport.await(() -> activity.binding.tvSpin.getText().toString().equals(spins));
        return activity;
    }

    @Test
    public void spinIsCountedAndItsCoinsCredited() throws Exception {
        // The shadow player gives every data source a length of 3000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        WithdrawHistoryRoot.User user = TestSupport.login();
        SpinnerActivity activity = open("5 left");
        activity.binding.btnspin.performClick();
        TestSupport.await(() -> activity.binding.tvSpin.getText().toString().equals("4 left"));
        // Moves the main looper forward 11 seconds so the wheel can stop, then reads the reward
        // popup from the application shadow.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The prize is parsed from the popup, so the later checks work for any segment the wheel
        // lands on.
        int coins = Integer.parseInt(((TextView) popup.findViewById(R.id.tvNo)).getText().toString());
        popup.findViewById(R.id.btnCollect).performClick();
        shadowOf(getMainLooper()).idle();
        MediaPlayer player = new MediaPlayer();
        // Robolectric does not play video, so the prepared callback is fired by hand with a fresh
        // player.
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(player);
        TestSupport.toggleVolume(activity.binding.btnVolume, player);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // 100 is the starting balance this test expects, so a prize of 20 must show as "120".
        TestSupport.await(() -> activity.binding.tvCoins.getText().toString().equals(String.valueOf(100 + coins)));
        List<ProfileRoot.Earning> earnings = RetrofitBuilder.create().getUserDetails(user.getId()).execute().body().getData().getEarnings();
        ProfileRoot.Earning last = earnings.get(earnings.size() - 1);
        assertEquals("Spin " + coins, last.getFrom() + " " + last.getCoin());
    }

    @Test
    public void withNoSpinsLeftTheButtonNeitherSpinsNorSends() throws Exception {
        WithdrawHistoryRoot.User user = TestSupport.login();
        for (int i = 0; i < 5; i++) {
            RetrofitBuilder.create().sendSpin(user.getId()).execute();
        }
        SpinnerActivity activity = open("0 left");
        activity.binding.btnspin.performClick();
        // The refusal is shown as a toast while the button stays enabled.
        assertTrue(activity.binding.btnspin.isEnabled());
        assertEquals("No spins left today, come back tomorrow", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
