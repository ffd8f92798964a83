/*
 * Validates the form, then posts the withdraw request with the user id, coin count, details and
 * type. All three fields must be non-blank after trimming, and the coin count must reach the
 * session minimum. The server's result text is toasted on any HTTP 200 reply, but the screen
 * closes only on status 200, so a refused request can be corrected and sent again.
 */
package com.calrenor.egosifeng.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityWithDrawBinding;
import com.calrenor.egosifeng.models.AdResponse;
import com.calrenor.egosifeng.retrofit.Const;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a withdraw request of at least "minmumcoins" coins; closes once the backend accepts it.
 */
public class WithDrawActivity extends AppCompatActivity {
    private static final String TAG = "withdrawact";
    ActivityWithDrawBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw);
    }

    public void onClickSend(View view) {
        SessionManager sessionManager = new SessionManager(this);
        String coins = binding.etCoins.getText().toString().trim();
        String type = binding.etType.getText().toString().trim();
        String details = binding.etDetails.getText().toString().trim();
        if (coins.isEmpty() || type.isEmpty() || details.isEmpty()) {
            Toast.makeText(this, "Fill in all fields", Toast.LENGTH_SHORT).show();
            return;
        }
        String minimum = sessionManager.getStringValue(Const.MINMUMCOINS);
        // Both values must be whole-number text: a minimum of "1000" with coins "500" stops here
        // with the toast, and non-numeric input throws NumberFormatException.
        if (Long.parseLong(coins) < Long.parseLong(minimum)) {
            Toast.makeText(this, "You need at least " + minimum + " coins to withdraw", Toast.LENGTH_SHORT).show();
            return;
        }
        // Coins are sent as the trimmed text, not as the parsed number.
        RetrofitBuilder.create().sendRequestWithdraw(sessionManager.getUser().getId(), coins, details, type).enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                if (response.code() == 200) {
                    Toast.makeText(WithDrawActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                    if (response.body().getStatus() == 200) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }
}
