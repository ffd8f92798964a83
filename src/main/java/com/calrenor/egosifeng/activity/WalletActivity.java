/*
 * Fetches the profile in onResume rather than onCreate, so returning from WithDrawActivity shows
 * the new total. The reply fills the coin label, the converted money label and an earnings list
 * through HistoryAdapter. Two click handlers open the withdraw and history screens.
 */
package com.calrenor.egosifeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.adapter.HistoryAdapter;
import com.calrenor.egosifeng.databinding.ActivityWalletBinding;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's coins, their money value and earnings, read again each time the screen shows.
 */
public class WalletActivity extends AppCompatActivity {
    private static final String TAG = "walletact";
    ActivityWalletBinding binding;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        sessionManager = new SessionManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Retrofit service is built on each resume. Nothing changes on screen until an HTTP
        // 200 reply with status 200 and data arrives, and failures are only logged.
        RetrofitBuilder.create().getUserDetails(sessionManager.getUser().getId()).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            ProfileRoot.Data data = response.body().getData();
                            binding.tvCoins.setText(data.getUser().getTotalCoins());
                            getMoney(data.getUser().getTotalCoins());
                            // A new adapter each time replaces the previous list.
                            binding.rvEarnings.setAdapter(new HistoryAdapter(data.getEarnings()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * rupees is coins × howmuch ÷ howmanycoins: 500 × 1 ÷ 100 = 5.0, shown as "5.0€" for EUR.
     * Other currency codes leave the label unchanged, and non-numeric settings throw
     * NumberFormatException.
     */
    private void getMoney(String coins) {
        Double coinsPerRupee = Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        String currency = sessionManager.getStringValue("currency");
        Double howMuch = Double.parseDouble(sessionManager.getStringValue("howmuch"));
        Double rupees = (Double.parseDouble(coins) * howMuch) / coinsPerRupee;
        switch (currency) {
            case "USD":
                binding.tvRs.setText(String.valueOf(rupees).concat("$"));
                break;
            case "INR":
                binding.tvRs.setText(String.valueOf(rupees).concat("₹"));
                break;
            case "EUR":
                binding.tvRs.setText(String.valueOf(rupees).concat("€"));
                break;
            case "GBP":
                binding.tvRs.setText(String.valueOf(rupees).concat("£"));
                break;
        }
    }

    public void onClickWithdraw(View view) {
        startActivity(new Intent(this, WithDrawActivity.class));
    }

    public void onClickHistory(View view) {
        startActivity(new Intent(this, HistoryActivity.class));
    }
}
