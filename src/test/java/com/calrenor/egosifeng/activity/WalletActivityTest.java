/*
 * Tests the wallet, withdraw and history screens for a newly logged-in user. The balance test
 * expects one earning and 100 coins. The withdraw tests fill the form through send and press the
 * send button, then check the toast and whether the screen finished. On success they also check
 * that the history list shows the request.
 */
package com.calrenor.egosifeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.TestSupport;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void walletListsEarnings() throws Exception {
        TestSupport.login();
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestSupport.await(() -> activity.binding.rvEarnings.getAdapter() != null);
        assertEquals(1, activity.binding.rvEarnings.getAdapter().getItemCount());
        assertEquals("100", activity.binding.tvCoins.getText().toString());
        // 100 coins shown as "1.0$" means the label is the balance divided by 100.
        assertEquals("1.0$", activity.binding.tvRs.getText().toString());
    }

    @Test
    public void withdrawalAtMinimumIsSentAndListed() throws Exception {
        WithdrawHistoryRoot.User user = TestSupport.login();
        // Adds 400 to the starting 100 coins, so the balance is exactly the 500 that the request
        // below asks for.
        RetrofitBuilder.create().addCoins("Test", user.getId(), 400).execute();
        WithDrawActivity activity = send("500");
        TestSupport.await(activity::isFinishing);
        assertEquals("Redeem request sent", ShadowToast.getTextOfLatestToast());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TestSupport.await(() -> history.binding.rvhistory.getAdapter() != null);
        assertEquals(1, history.binding.rvhistory.getAdapter().getItemCount());
    }

    @Test
    public void belowMinimumIsNotSent() throws Exception {
        TestSupport.login();
        WithDrawActivity activity = send("499");
        assertEquals("You need at least 500 coins to withdraw", ShadowToast.getTextOfLatestToast());
        // Checked right after the click: 499 is one under the 500 minimum named in the toast.
        assertFalse(activity.isFinishing());
    }

    /**
     * Fills the amount, payment type and details fields and presses send; the caller checks the
     * outcome.
     */
    private static WithDrawActivity send(String coins) {
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        activity.binding.etCoins.setText(coins);
        activity.binding.etType.setText("PayPal");
        activity.binding.etDetails.setText("me@mail.test");
        activity.findViewById(R.id.btnSend).performClick();
        return activity;
    }
}
