/*
 * Needs no layout, since the WebView itself is the content view. The click report is sent once per
 * creation, carries the user's country, and its reply is only logged.
 */
package com.calrenor.egosifeng.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.models.AdResponse;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the WEBSITE extra in a WebView. A page opened from an own ad (an ADID that is a number)
 * reports the click for a logged-in user.
 */
public class WebActivity extends AppCompatActivity {
    private static final String TAG = "webact";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // With a plain WebViewClient, links open inside this WebView instead of being handed to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("WEBSITE"));

        String adid = getIntent().getStringExtra("ADID");
        SessionManager sessionManager = new SessionManager(this);
        // "\d+" demands one or more digits and nothing else, so parseLong gets only digits; a
        // digit run too long for a long would still throw.
        if (adid != null && adid.matches("\\d+") && sessionManager.getBooleanValue("islogin")) {
            RetrofitBuilder.create().sendClick(Long.parseLong(adid), sessionManager.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                    if (response.code() == 200 && response.body().getStatus() == 200) {
                        Log.d(TAG, "sendClick: sended");
                    }
                }

                @Override
                public void onFailure(Call<AdResponse> call, Throwable t) {

                }
            });
        }
    }
}
