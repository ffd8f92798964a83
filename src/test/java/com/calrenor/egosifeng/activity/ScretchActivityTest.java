/*
 * Covers the scratch card screen after a TestSupport login. One test scratches the whole card and
 * checks that the revealed number pops up only once. It then collects the number through the own
 * video ad and checks the new totals both on screen and in the backend earnings. The other test
 * presets the cached rate and currency in SessionManager before each build and reads the money
 * label.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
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

@RunWith(RobolectricTestRunner.class)
public class ScretchActivityTest {

    @Test
    public void scratchingRevealsTheNumberOnceAndCollectingCreditsIt() throws Exception {
        WithdrawHistoryRoot.User user = TestSupport.login();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ScretchActivity scretch = Robolectric.buildActivity(ScretchActivity.class).setup().get();
        TestSupport.await(() -> scretch.binding.tvCoins.getText().toString().equals("100"));
        assertEquals("1.0$", scretch.binding.tvRs.getText().toString());
        int number = Integer.parseInt(scretch.binding.tvNumber.getText().toString());
        // The hidden number lies between 10 and 100, both included.
        assertTrue(number >= 10 && number <= 100);

        scratch(scretch.binding.scretchcard);
        assertEquals("Reveled", ShadowToast.getTextOfLatestToast());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(String.valueOf(number), ((TextView) popup.getContentView().findViewById(R.id.tvNo)).getText().toString());
        scratch(scretch.binding.scretchcard);
        // A second scratch must not open another popup: the latest popup is still the same object.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        GeaustActivityTest.watchOwnVideoAd(scretch);
        // With 100 starting coins and a number of, say, 37, the total is "137" and the money reads
        // "1.37$".
        String total = String.valueOf(100 + number);
        TestSupport.await(() -> scretch.binding.tvCoins.getText().toString().equals(total));
        assertEquals((100 + number) / 100.0 + "$", scretch.binding.tvRs.getText().toString());
        ProfileRoot.Data data = RetrofitBuilder.create().getUserDetails(user.getId()).execute().body().getData();
        // The last earning entry names the source that paid it.
        assertEquals("Scretch", data.getEarnings().get(data.getEarnings().size() - 1).getFrom());
    }

    /**
     * Presses at 0,0, then drags over a 20-pixel grid up to and including the right and bottom
     * edges; a card of zero size still gets one move at 0,0.
     */
    private static void scratch(View card) {
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= card.getHeight(); y += 20) {
            for (int x = 0; x <= card.getWidth(); x += 20) {
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
    }

    @Test
    public void moneyTakesTheCachedRateAndTheCurrencySymbol() throws Exception {
        TestSupport.login();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.saveStringValue("howmanycoins", "50");
        session.saveStringValue("howmuch", "2");
        // 100 coins at a rate of 2 for every 50 give 4.0, followed by the currency's symbol; JPY
        // must read a plain "0.0".
        for (String[] currency : new String[][]{{"INR", "4.0₹"}, {"GBP", "4.0£"}, {"EUR", "4.0€"}, {"JPY", "0.0"}}) {
            session.saveStringValue("currency", currency[0]);
            ScretchActivity scretch = Robolectric.buildActivity(ScretchActivity.class).setup().get();
            TestSupport.await(() -> scretch.binding.tvCoins.getText().toString().equals("100"));
            assertEquals(currency[1], scretch.binding.tvRs.getText().toString());
        }
    }
}
