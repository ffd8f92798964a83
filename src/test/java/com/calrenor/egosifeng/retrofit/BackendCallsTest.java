/*
 * Calls each RetrofitService method synchronously with execute() and checks status codes and
 * response bodies. Each test signs up its own user under a name from unique(), so tests that share
 * one running server do not collide. The login bonus, daily spin limit and redeem minimum are read
 * from getDetails rather than written into the tests. Refusals are only asserted as "not 200".
 */
package com.calrenor.egosifeng.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.ContestRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.models.ResultRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;

/**
 * Every call family of RetrofitService against the backend stand-in, made as the activities make it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    private RetrofitService service;

    /**
     * Runs before each test: it calls TestSupport.startBackend and builds a new service from
     * RetrofitBuilder.create.
     */
    @Before
    public void setUp() throws IOException {
        TestSupport.startBackend();
        service = RetrofitBuilder.create();
    }

    private WithdrawHistoryRoot.User signUp(String name, String refCode) throws IOException {
        return service.uploadUser("Test", name + "@mail.test", "User", name, name, "", "US", refCode)
                .execute().body().getUser();
    }

    /**
     * System.nanoTime gives a new value on each call, so every user, email and social id is new to
     * the server.
     */
    private static String unique() {
        return "u" + System.nanoTime();
    }

    @Test
    public void usersSignUpLogInAndAreFound() throws IOException {
        String name = unique();
        WithdrawHistoryRoot.User user = signUp(name, "");
        assertEquals(user.getId(), service.chkUser(name).execute().body().getUser().getId());
        assertNotEquals(200L, (long) service.chkUser("x" + name).execute().body().getStatus());
        assertTrue(service.chkUserName(name).execute().body().getExists());
        assertTrue(service.chkemail(name + "@mail.test").execute().body().getExists());
        assertTrue(service.chkReferCode(user.getReferCode()).execute().body().getExists());
        // Uses the same name in the same positions with a new email, so only the repeated name can
        // cause the refusal.
        assertNotEquals(200L, (long) service.uploadUser("A", "x" + name + "@mail.test", "B", name, "x" + name, "", "US", "")
                .execute().body().getStatus());
        // No user holds "NOCODE", so this signup is refused; the next call passes the first user's
        // real code and succeeds.
        assertNotEquals(200L, (long) service.uploadUser("A", "r" + name + "@mail.test", "B", "r" + name, "r" + name, "", "US", "NOCODE")
                .execute().body().getStatus());
        assertEquals(200L, (long) service.uploadUser("A", "f" + name + "@mail.test", "B", "f" + name, "f" + name, "", "US",
                user.getReferCode()).execute().body().getStatus());

        String social = unique();
        long id = service.socialregister("A", social + "@mail.test", "B", social, "", "", "g" + social, "US", "")
                .execute().body().getUser().getId();
        assertEquals(id, (long) service.chkSocialLogin("", "g" + social).execute().body().getUser().getId());
        assertNotEquals(200L, (long) service.chkSocialLogin("", "x" + social).execute().body().getStatus());
    }

    @Test
    public void addedCoinsAddUpInTheProfile() throws IOException {
        long bonus = service.getDetails().execute().body().getData().getLoginBonus();
        long id = signUp(unique(), "").getId();
        assertEquals("30", service.addCoins("Scretch", id, 30).execute().body().getEarning().getCoin());
        service.addCoins("Spin", id, 12).execute();
        ProfileRoot.Data data = service.getUserDetails(id).execute().body().getData();
        // The balance is the signup bonus plus 30 + 12, so a bonus of 100 gives "142". It comes
        // from three earnings: the bonus entry and the two added ones, with "Spin" last.
        assertEquals(String.valueOf(bonus + 42), data.getUser().getTotalCoins());
        assertEquals(3, data.getEarnings().size());
        assertEquals("Spin", data.getEarnings().get(2).getFrom());
    }

    @Test
    public void freeSpinsStopAtTheDailyLimit() throws IOException {
        long limit = service.getDetails().execute().body().getData().getFreeSpinLimit();
        long id = signUp(unique(), "").getId();
        // Each counted spin lowers spins left by one: with a limit of 5 the replies read 4, 3, 2,
        // 1, 0. One more spin is refused, and the used count stays at the limit.
        for (int i = 1; i <= limit; i++) {
            assertEquals(limit - i, (long) service.sendSpin(id).execute().body().getSpinsLeft());
        }
        assertNotEquals(200L, (long) service.sendSpin(id).execute().body().getStatus());
        assertEquals(limit, (long) service.getSpin(id).execute().body().getSpinsUsed());
    }

    @Test
    public void redeemNeedsTheMinimumAndTheCoins() throws IOException {
        long min = service.getDetails().execute().body().getData().getMinPointToRedeem();
        long id = signUp(unique(), "").getId();
        // min - 1 fails the minimum. min itself then fails because the new user holds only the
        // signup bonus, which the test assumes is below min.
        assertNotEquals(200L, (long) service.sendRequestWithdraw(id, String.valueOf(min - 1), "pay", "PayPal").execute().body().getStatus());
        assertNotEquals(200L, (long) service.sendRequestWithdraw(id, String.valueOf(min), "pay", "PayPal").execute().body().getStatus());
        service.addCoins("Spin", id, (int) min).execute();
        // After min coins are added, the same request passes. It is listed with status 0, and the
        // balance drops back to the bonus, since bonus + min - min = bonus.
        assertEquals(200L, (long) service.sendRequestWithdraw(id, String.valueOf(min), "pay", "PayPal").execute().body().getStatus());
        WithdrawHistoryRoot.RedeemRequest request = service.getHistory(id).execute().body().getData().getRedeemRequests().get(0);
        assertEquals(min, (long) request.getCoins());
        assertEquals(0L, (long) request.getStatus());
        long bonus = service.getDetails().execute().body().getData().getLoginBonus();
        assertEquals(String.valueOf(bonus), service.getUserDetails(id).execute().body().getData().getUser().getTotalCoins());
    }

    @Test
    public void contestTakesBetsUntilItEndsThenDrawsOnce() throws Exception {
        String id = String.valueOf(signUp(unique(), "").getId());
        // The first contest only lines the test up with a new one: after sleeping past its end,
        // the next fetch must return a different id.
        ContestRoot.CurrentContest first = service.getContest(id).execute().body().getCurrentContest().get(0);
        sleepPast(first);
        ContestRoot.CurrentContest contest = service.getContest(id).execute().body().getCurrentContest().get(0);
        assertNotEquals(first.getId(), contest.getId());
        String contestId = String.valueOf(contest.getId());
        // A bet on the ended first contest is refused. A bet on 99, which the test expects is not
        // on the contest wheel, is also refused. A bet of 3 on the new contest is accepted.
        assertNotEquals(200L, (long) service.betContest(String.valueOf(first.getId()), id, 3).execute().body().getStatus());
        assertNotEquals(200L, (long) service.betContest(contestId, id, 99).execute().body().getStatus());
        assertEquals(200L, (long) service.betContest(contestId, id, 3).execute().body().getStatus());
        assertEquals("running", service.getResult(contest.getId()).execute().body().getContestStatus());
        sleepPast(contest);
        ResultRoot result = service.getResult(contest.getId()).execute().body();
        assertEquals("ended", result.getContestStatus());
        // Winning depends on the drawn number, so three things are checked against it: the bet's
        // won flag, a repeat status call that returns the same number, and the count of "Contest"
        // earnings (1 if won, else 0).
        boolean won = result.getWinningNumber() == 3;
        assertEquals(won, result.getBets().get(0).getWon());
        assertEquals(result.getWinningNumber(), service.getResult(contest.getId()).execute().body().getWinningNumber());
        assertEquals(won ? 1 : 0, service.getUserDetails(Long.valueOf(id)).execute().body().getData().getEarnings().stream()
                .filter(e -> "Contest".equals(e.getFrom())).count());
    }

    /**
     * Sleeps until 100 ms after the contest's end time. The max with 0 keeps the delay from going
     * negative once the end has passed, since Thread.sleep rejects negative values.
     */
    private static void sleepPast(ContestRoot.CurrentContest contest) throws InterruptedException {
        Thread.sleep(Math.max(0, Duration.between(Instant.now(), Instant.parse(contest.getEndTime())).toMillis() + 100));
    }

    @Test
    public void ownAdIsServedAndCounted() throws IOException {
        OwnAdRoot.Data ad = service.getOwnAds().execute().body().getData();
        assertTrue(ad.getRewardUrl().endsWith(".mp4"));
        assertEquals(200L, (long) service.sendClick(ad.getId(), "US").execute().body().getStatus());
        assertEquals(200L, (long) service.sendImpression(ad.getId(), "US").execute().body().getStatus());
        // id + 1 is not the served ad's id, so this click is refused.
        assertNotEquals(200L, (long) service.sendClick(ad.getId() + 1, "US").execute().body().getStatus());
    }
}
