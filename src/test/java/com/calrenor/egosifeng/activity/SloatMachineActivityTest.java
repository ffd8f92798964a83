/*
 * Tests the slot machine screen after a TestSupport login. The first test replaces the activity's
 * random source so every reel stops on the same symbol, then advances the looper through the spin.
 * It checks the reel layout and the win popup, collects through the video ad and compares the
 * coins with the backend. The second test calls prize directly for three alike, an outer pair and
 * no match.
 */
package com.calrenor.egosifeng.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.Const;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SloatMachineActivityTest {

    @Test
    public void threeAlikeCreditsThreeSlotCoins() throws Exception {
        Long id = TestSupport.login().getId();
        // Total coins are read from the backend before the screen opens, so the expected total is
        // before plus the cached win.
        int before = Integer.parseInt(RetrofitBuilder.create().getUserDetails(id).execute().body().getData().getUser().getTotalCoins());
        int win = Integer.parseInt(new SessionManager(RuntimeEnvironment.getApplication()).getStringValue(Const.WIN3));
        SloatMachineActivity activity = Robolectric.buildActivity(SloatMachineActivity.class).setup().get();
        TestSupport.await(() -> activity.binding.tvCoins.getText().toString().equals(String.valueOf(before)));
        // Every nextInt returns 1, so each reel is sent to the same index and all three must
        // match.
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        };
        activity.binding.play.performClick();
        // Three seconds of looper time let the reels stop and the popup open.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the paying reels are the middle row on screen, and it shows three diamonds
        assertEquals(y(activity.binding.reel12), y(activity.binding.reel22));
        assertEquals(y(activity.binding.reel12), y(activity.binding.reel32));
        // reel11, reel12 and reel13 must sit top to bottom, with reel12 in the middle.
        assertTrue(y(activity.binding.reel11) < y(activity.binding.reel12) && y(activity.binding.reel12) < y(activity.binding.reel13));
        assertEquals(R.id.diamond1, activity.binding.reel12.getCurrentView().getId());
        assertEquals(R.id.diamond2, activity.binding.reel22.getCurrentView().getId());
        assertEquals(R.id.diamond3, activity.binding.reel32.getCurrentView().getId());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(String.valueOf(win), ((TextView) popup.findViewById(R.id.tvNo)).getText().toString());
        popup.findViewById(R.id.btnCollect).performClick();
        shadowOf(getMainLooper()).idle();
        // The video is prepared by hand, then six seconds run its countdown so the reward can be
        // credited.
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestSupport.await(() -> activity.binding.tvCoins.getText().toString().equals(String.valueOf(before + win)));
        assertEquals((before + win) / 100.0 + "$", activity.binding.tvRs.getText().toString());
        List<ProfileRoot.Earning> earnings = RetrofitBuilder.create().getUserDetails(id).execute().body().getData().getEarnings();
        assertEquals("Slot", earnings.get(earnings.size() - 1).getFrom());
    }

    /**
     * Returns the top edge of view in screen pixels.
     */
    private static int y(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Test
    public void middleRowPaysThreeTwoOrNoneAlike() throws Exception {
        TestSupport.login();
        SloatMachineActivity activity = Robolectric.buildActivity(SloatMachineActivity.class).setup().get();
        assertEquals(100, activity.prize(1, 1, 1));
        // prize(1,1,1) pays 100, an outer pair around a different middle pays 20, and three
        // different symbols pay 0.
        assertEquals(20, activity.prize(3, 0, 3));
        assertEquals(0, activity.prize(0, 1, 2));
    }
}
