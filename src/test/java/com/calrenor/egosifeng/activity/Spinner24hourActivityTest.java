/*
 * Tests the contest screen, which reads the contest JSON cached in SessionManager under the key
 * contest. The shared session writes to the same app preferences the screen reads, so each test
 * can seed or replace the cache before building the activity. freshContest waits out the contest
 * already running, so the tests get one that lasts its full length. A bet is then placed or left
 * out, or the screen is held open until the result shows.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.ContestRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;

@RunWith(RobolectricTestRunner.class)
public class Spinner24hourActivityTest {
    /**
     * Built on the application context, so it shares storage with the activities under test.
     */
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    @Test
    public void noContestShowsMessage() {
        // An empty cache makes the screen show that no contest is running.
        session.saveStringValue("contest", "");
        Spinner24hourActivity activity = Robolectric.buildActivity(Spinner24hourActivity.class).setup().get();
        assertEquals("No contest running", activity.binding.tvStatus.getText().toString());
    }

    @Test
    public void betOnRunningContestIsPlaced() throws Exception {
        freshContest(TestSupport.login());
        Spinner24hourActivity activity = Robolectric.buildActivity(Spinner24hourActivity.class).setup().get();
        TestSupport.await(() -> activity.binding.rvNumbers.getChildCount() > 2);
        // Choosing the item at index 2 and betting must toast number 3.
        activity.binding.rvNumbers.getChildAt(2).findViewById(R.id.lytNumback).performClick();
        activity.binding.btnBet.performClick();
        TestSupport.await(() -> "Bet placed on 3".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noChosenNumberSendsNothing() throws Exception {
        TestSupport.login();
        TestSupport.await(() -> !session.getStringValue("contest").isEmpty());
        Spinner24hourActivity activity = Robolectric.buildActivity(Spinner24hourActivity.class).setup().get();
        activity.binding.btnBet.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Choose a number first", ShadowToast.getTextOfLatestToast());
        // Exactly one toast was shown, so nothing else followed the click.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void endedContestShowsWinningNumberAndOutcome() throws Exception {
        WithdrawHistoryRoot.User user = TestSupport.login();
        ContestRoot.CurrentContest contest = freshContest(user);
        RetrofitService service = RetrofitBuilder.create();
        // The bet on 3 is placed through the backend before the screen opens.
        service.betContest(String.valueOf(contest.getId()), String.valueOf(user.getId()), 3).execute();
        Spinner24hourActivity activity = Robolectric.buildActivity(Spinner24hourActivity.class).setup().get();
        TestSupport.await(() -> activity.binding.tvStatus.getText().toString().startsWith("Contest is running"));
        // Each poll advances the looper one second, so the screen's delayed updates run until it
        // shows the winning number.
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity.binding.tvStatus.getText().toString().startsWith("Winning");
        });
        long won = service.getResult(contest.getId()).execute().body().getWinningNumber();
        // The expected text follows the backend result, so the test passes whether 3 won or lost.
        assertEquals("Winning number " + won + "\n" + (won == 3 ? "You won" : "You lost"), activity.binding.tvStatus.getText().toString());
    }

    /** Waits out the contest that runs now and caches the next one, which runs its full length. */
    private ContestRoot.CurrentContest freshContest(WithdrawHistoryRoot.User user) throws Exception {
        // Waits until the login has cached a contest.
        TestSupport.await(() -> !session.getStringValue("contest").isEmpty());
        RetrofitService service = RetrofitBuilder.create();
        ContestRoot root = service.getContest(String.valueOf(user.getId())).execute().body();
        // Sleeps until 20 ms after the current contest ends; Math.max keeps the delay at 0 if it
        // has already ended, since Thread.sleep rejects negative times.
        Thread.sleep(Math.max(0, Instant.parse(root.getCurrentContest().get(0).getEndTime()).toEpochMilli() - System.currentTimeMillis() + 20));
        root = service.getContest(String.valueOf(user.getId())).execute().body();
        // The new contest is cached as JSON in the form the screen reads.
        session.saveStringValue("contest", new Gson().toJson(root));
        return root.getCurrentContest().get(0);
    }
}
