/*
 * Drives BubbleActivity against the in-process backend after TestSupport.login, reaching into its
 * binding and adapter. The first test taps the first bubble, collects through the popup and lets
 * the video ad play out, then checks both the shown coin total and the last earning stored by the
 * backend. The second calls the click handler on an empty bubble. The third rebinds one holder
 * until a tap comes up empty, checking the view state each bind leaves.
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

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.Const;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BubbleActivityTest {

    @Test
    public void tappedBubbleWithCoinsIsCredited() throws Exception {
        // Every MediaPlayer data source reports 3000 ms, so idling 6 seconds below is enough for
        // the ad to play to its end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        WithdrawHistoryRoot.User user = TestSupport.login();
        BubbleActivity activity = Robolectric.buildActivity(BubbleActivity.class).setup().get();
        // A new user's total must read 100 before any tap, and later totals are compared against
        // 100 plus the bubble's coins.
        TestSupport.await(() -> activity.binding.tvCoins.getText().toString().equals("100"));
        // The first bubble always holds coins.
        View bubble = activity.binding.rvBubble.getChildAt(0);
        int coins = Integer.parseInt(((TextView) bubble.findViewById(R.id.tvNumber)).getText().toString());
        SessionManager sessionManager = new SessionManager(activity);
        // The shown number must lie within the BUBBLE_START to BUBBLE_STOP range kept in
        // SessionManager, with both bounds parsed as integers.
        assertTrue(coins >= Integer.parseInt(sessionManager.getStringValue(Const.BUBBLE_START))
                && coins <= Integer.parseInt(sessionManager.getStringValue(Const.BUBBLE_STOP)));
        bubble.findViewById(R.id.imageviewfront).performClick();
        // getLatestPopupWindow returns the popup the tap opened, and its btnCollect leads on to
        // the video ad.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btnCollect).performClick();
        shadowOf(getMainLooper()).idle();
        MediaPlayer player = new MediaPlayer();
        // The shadow holds the listener the activity registered, and calling it with a fresh
        // player marks the video as ready, so the volume toggle has a player to act on.
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(player);
        TestSupport.toggleVolume(activity.binding.btnVolume, player);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // For a bubble of 25 coins the label must reach 125, and await fails after 10 seconds
        // otherwise.
        TestSupport.await(() -> activity.binding.tvCoins.getText().toString().equals(String.valueOf(100 + coins)));
        List<ProfileRoot.Earning> earnings = RetrofitBuilder.create().getUserDetails(user.getId()).execute().body().getData().getEarnings();
        ProfileRoot.Earning last = earnings.get(earnings.size() - 1);
        // The newest earning is the last in the list, and its source and coin must read like
        // "Bubble 25".
        assertEquals("Bubble " + coins, last.getFrom() + " " + last.getCoin());
    }

    @Test
    public void emptyBubbleCreditsNothing() throws Exception {
        TestSupport.login();
        BubbleActivity activity = Robolectric.buildActivity(BubbleActivity.class).setup().get();
        // Calls the click handler for position 0 directly, without tapping any view, and expects
        // only a toast and no popup.
        activity.onBubbleClick(0);
        assertEquals("Empty bubble, try another one", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void reboundBubbleShowsItsFrontAndOnlyItsOwnNumber() throws Exception {
        // A 300 ms pop sound lets one second of idling play it to the end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        TestSupport.login();
        BubbleActivity activity = Robolectric.buildActivity(BubbleActivity.class).setup().get();
        RecyclerView bubbles = activity.binding.rvBubble;
        // Child 0 and its front image are reused by every round of the loop below.
        View bubble = bubbles.getChildAt(0), front = bubble.findViewById(R.id.imageviewfront);
        front.performClick();
        // the pop's player is released once its sound has played
        MediaPlayer pop = ReflectionHelpers.getField(bubbles.getAdapter(), "player");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // END is the state a released player reports, so this confirms the player was freed after
        // its sound completed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pop).getState());
        // the holder of the tapped bubble 0 is bound again for bubble 1 until it comes up empty
        int toasts = ShadowToast.shownToastCount();
        // The loop exits at the first new toast, which marks an empty bubble. Each bind must make
        // the front visible again, even though the previous tap changed it.
        while (ShadowToast.shownToastCount() == toasts) {
            bubbles.getAdapter().bindViewHolder(bubbles.getChildViewHolder(bubble), 1);
            assertEquals(View.VISIBLE, front.getVisibility());
            front.performClick();
        }
        // After the empty result the number label must be blank, so no coin count from an earlier
        // bind lingers.
        assertEquals("", ((TextView) bubble.findViewById(R.id.tvNumber)).getText().toString());
    }
}
