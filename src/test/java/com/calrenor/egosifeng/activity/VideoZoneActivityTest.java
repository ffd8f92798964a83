/*
 * Checks that watching the video zone's video credits 25 coins. A fresh user opens the screen and
 * presses watch, and the video is marked prepared by hand. After six seconds of looper time, the
 * shown balance, the dollar label and the server's last earning must all reflect the reward.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoZoneActivityTest {

    @Test
    public void watchedVideoCreditsTheVideoZoneCoins() throws Exception {
        long id = TestSupport.login().getId();
        VideoZoneActivity activity = Robolectric.buildActivity(VideoZoneActivity.class).setup().get();
        // Waits for both the enabled button and a loaded "100" balance, so the later "125" can
        // only come from this reward.
        TestSupport.await(() -> activity.binding.btnWatch.isEnabled() && "100".equals(activity.binding.tvCoins.getText().toString()));
        assertEquals("Watch a video and earn 25 coins", activity.binding.btnWatch.getText().toString());
        activity.binding.btnWatch.performClick();
        TestSupport.await(() -> activity.binding.lytOwnAds.getVisibility() == View.VISIBLE);
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestSupport.await(() -> "125".equals(activity.binding.tvCoins.getText().toString()));
        // The label uses 100 coins per dollar, so 125 coins show as "1.25$".
        assertEquals("1.25$", activity.binding.tvRs.getText().toString());
        List<ProfileRoot.Earning> earnings = RetrofitBuilder.create().getUserDetails(id).execute().body().getData().getEarnings();
        assertEquals("VideoZone", earnings.get(earnings.size() - 1).getFrom());
        assertEquals("25", earnings.get(earnings.size() - 1).getCoin());
    }
}
