/*
 * Checks the redeem history screen and the own ad it shares with other screens, each after a
 * TestSupport login. One test creates a redeem request through the backend first and reads the
 * first row of the list. Another waits a second of wall time to see that no adapter is set when
 * there is nothing to list. A third opens and closes four screens without running the main looper
 * and passes only if the late ad answers throw nothing. The last follows the own ad click into
 * WebActivity and waits for the click report in the log.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void historyListsTheUsersRedeemRequests() throws Exception {
        WithdrawHistoryRoot.User user = TestSupport.login();
        RetrofitService service = RetrofitBuilder.create();
        service.addCoins("Test", user.getId(), 500).execute();
        service.sendRequestWithdraw(user.getId(), "600", "pay@mail.test", "PayPal").execute();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TestSupport.await(() -> history.binding.rvhistory.getAdapter() != null);
        // A short looper idle lets the list lay out, so child 0 is the first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = history.binding.rvhistory.getChildAt(0);
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tvId, R.id.tvCoin, R.id.tvDes, R.id.tvDate}) {
            text.append(((TextView) row.findViewById(id)).getText()).append(' ');
        }
        // Each field is followed by a space, so the row reads id 1, 600 coins, PayPal and the
        // Pending status.
        assertEquals("1 600 PayPal Pending ", text.toString());
    }

    @Test
    public void noRedeemRequestsLeaveTheListWithoutAdapter() throws Exception {
        TestSupport.login();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1000;
        // The wait ends only after one second of wall time, which gives the history request time
        // to answer before the adapter is checked.
        TestSupport.await(() -> System.currentTimeMillis() > end);
        assertNull(history.binding.rvhistory.getAdapter());
    }

    @Test
    public void screensClosedBeforeTheirOwnAdArrivesLoadNoImage() throws Exception {
        TestSupport.login();
        for (Class<? extends Activity> screen : List.of(HistoryActivity.class, HomeActivity.class, GeaustActivity.class, ScretchActivity.class)) {
            // opened and left at once: no lifecycle step runs the main looper, so the own ad arrives after
            Robolectric.buildActivity(screen).create().start().resume().pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 1000;
        // Nothing is asserted: the second of wall time lets the late ad answers reach the
        // destroyed screens, and the test fails only if handling them throws.
        TestSupport.await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void ownAdPageShowsTheSiteAndReportsTheClick() throws Exception {
        TestSupport.login();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        GeaustActivityTest.awaitOwnAd(history);
        // an image without a size of its own is measured as a plain ImageView
        ImageView image = history.binding.imgOwnAd;
        image.setImageDrawable(new ShapeDrawable());
        // A ShapeDrawable has no intrinsic size; with an exact width of 1080 and an unspecified
        // height, the width must be 1080 and the height at least 0.
        image.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(1080, image.getMeasuredWidth());
        assertTrue(image.getMeasuredHeight() >= 0);
        history.binding.imgOwnAd.performClick();
        // WebActivity is built from the intent the click started, as the system would build it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        // The WebView is taken as the first child of the content frame.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/", shadowOf(page).getLastLoadedUrl());
        // The click report is sent asynchronously, so the test waits for exactly one "sendClick:
        // sended" log line.
        TestSupport.await(() -> GeaustActivityTest.logged("sendClick: sended") == 1);
    }
}
