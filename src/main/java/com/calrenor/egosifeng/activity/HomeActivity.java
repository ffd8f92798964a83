/*
 * Main hub screen: it loads the casino config, the user's coin balance with its money value, the
 * current contest and ads, and routes button clicks to the game and wallet screens. A one-second
 * timer watches connectivity. When the device goes offline it shows a blocking dialog and clears
 * the fetched flag, and when the device is back online it dismisses the dialog and runs initMain
 * again. initMain chains getData into getProfile and then getMoney, and getMoney reads back the
 * config values that getData saved in SessionManager. The timer lives until onDestroy cancels it.
 */
package com.calrenor.egosifeng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityHomeBinding;
import com.calrenor.egosifeng.models.CasinoDetailRoot;
import com.calrenor.egosifeng.models.ContestRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zone.com.lightsweep.ShineAnimator;

public class HomeActivity extends AppCompatActivity {
    private static final String TAG = "homeact";
    /**
     * Shared by getData, getProfile and getContest. getOwnAds creates its own instance.
     */
    RetrofitService service;
    SessionManager sessionManager;
    Long howCoinToRupees;
    ActivityHomeBinding binding;
    /**
     * True once initMain has started the loads. The connectivity check clears it when it shows the
     * offline dialog, so the next online tick loads everything again.
     */
    private boolean fetched;
    /**
     * Built once and reused by every tick of the check, so showing and dismissing always act on
     * the same dialog.
     */
    private AlertDialog aleart;
    private Timer timer;
    private String ownAdRewardUrl = "", ownAdBannerUrl = "", ownAdInstarUrl = "";
    private AdView adView;
    private com.facebook.ads.AdView adViewfb;
    private Long adid;
    private String ownWebUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        sessionManager = new SessionManager(this);
        service = RetrofitBuilder.create();

        // The timer's first tick is posted to the main thread, so it runs after onCreate returns.
        // By then initMain has set fetched, so a first tick while online does not start a second
        // load.
        chkConnection2();
        initMain();
    }

    private void chkConnection2() {
        aleart = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (di, i) -> {
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so Close quits instead of returning to another screen.
                    finishAffinity();
                })
                .create();
        // Not cancelable: only the Close button or a restored connection removes the dialog.
        aleart.setCancelable(false);
        // Created on the main thread, so the posted runnables run there. The Timer's own thread
        // must not touch the dialog or the views.
        Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        Log.d(TAG, "run: ===");
                        try {
                            if (isConnected()) {
                                // This runs on every online tick. Only the fetched check below
                                // decides whether data is reloaded.
                                aleart.dismiss();
                                if (!fetched) {
                                    initMain();
                                }
                            } else {
                                // The isShowing check keeps the dialog from being shown again each
                                // second. Clearing fetched marks the data for reload after
                                // reconnection.
                                if (!aleart.isShowing()) {
                                    fetched = false;
                                    aleart.show();
                                }
                            }
                            Log.d(TAG, "run:fetch   " + fetched);
                        } catch (Exception e) {
                        }
                    }

                    // A null active network counts as offline, as does a network that exists but
                    // is not connected.
                    private boolean isConnected() {
                        ConnectivityManager cm =
                                (ConnectivityManager) HomeActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                        return activeNetwork != null &&
                                activeNetwork.isConnected();
                    }
                });
            }
        };
        // First run has no delay, then one run every 1000 ms until onDestroy cancels the timer.
        timer.schedule(doAsynchronousTask, 0, 1000); // check the connection every second
    }

    private void initMain() {
        // Set before any request so that ticks during loading do not start initMain again. It does
        // not wait for the requests to succeed.
        fetched = true;
        getData();

        // The contest lookup needs the user id, so it only runs with a session.
        if (sessionManager.getBooleanValue("islogin")) {
            getContest();
        }

        binding.shinetv.setReflectColors(new int[]{Color.RED, Color.YELLOW, Color.CYAN}, Shader.TileMode.MIRROR);
        ShineAnimator animator = new ShineAnimator();
        animator.setShineView(binding.shinetv)
                .setInterpolator(new LinearInterpolator())
                .start()
                .start();
        setBanner();
        getOwnAds();
    }

    private void getOwnAds() {
        RetrofitService service = RetrofitBuilder.create();
        service.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // Guards against loading into the views of an activity destroyed before the reply
                // arrived.
                if (response.code() == 200 && !isDestroyed()) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            ownAdRewardUrl = response.body().getData().getRewardUrl();
                            ownAdBannerUrl = response.body().getData().getBannerUrl();
                            ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                            ownWebUrl = response.body().getData().getWebsite();
                            adid = response.body().getData().getId();
                            Log.d(TAG, "onResponse:b " + ownAdBannerUrl);
                            Log.d(TAG, "onResponse:i " + ownAdInstarUrl);
                            Log.d(TAG, "onResponse:r " + ownAdRewardUrl);
                            // Only the banner image is used here; this screen has no own
                            // interstitial overlay.
                            Glide.with(HomeActivity.this).load("http://ca.spinapp.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Caches the contest response as JSON under the "contest" key, or an empty string when the
     * status is 200 but there is no current contest. Any other status, or a failure, keeps the
     * previously cached value.
     */
    private void getContest() {
        service.getContest(String.valueOf(sessionManager.getUser().getId())).enqueue(new Callback<ContestRoot>() {
            @Override
            public void onResponse(Call<ContestRoot> call, Response<ContestRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200 && !response.body().getCurrentContest().isEmpty()) {
                        ContestRoot root = response.body();
                        sessionManager.saveStringValue("contest", new Gson().toJson(root));
                    } else if (response.body().getStatus() == 200 && response.body().getCurrentContest().isEmpty()) {
                        sessionManager.saveStringValue("contest", "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ContestRoot> call, Throwable t) {

            }
        });
    }

    private void setBanner() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
                setFbBanner();
            }

            private void setFbBanner() {
                adViewfb = new com.facebook.ads.AdView(HomeActivity.this, "YOUR_FB_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                // Add the banner ad to the UI
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Clearing the container means that repeated Google failures leave a single
                // Facebook banner rather than stacking them.
                adContainer.removeAllViews();
                adContainer.addView(adViewfb);
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Third step of the banner chain. The click passes the own ad's website
                        // and id, read when clicked.
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(view -> {
                            Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                            intent.putExtra("WEBSITE", ownWebUrl);
                            intent.putExtra("ADID", String.valueOf(adid));
                            intent.putExtra("FROM", "BANNER");
                            startActivity(intent);
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build());
            }

        });
    }

    /**
     * Caches casino config as strings that other code reads back by key. getProfile starts once
     * they are stored, since getMoney reads them.
     */
    private void getData() {
        service.getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        CasinoDetailRoot.Data data = response.body().getData();
                        // Kept in a field, but getMoney reads the same value back from
                        // SessionManager under "howmanycoins".
                        howCoinToRupees = data.getHowManyCoinsToOneRs();
                        sessionManager.saveStringValue("minmumcoins", String.valueOf(data.getMinPointToRedeem()));

                        sessionManager.saveStringValue("bubblestart", String.valueOf(data.getBubbleStart()));
                        sessionManager.saveStringValue("bubblestop", String.valueOf(data.getBubbleStop()));

                        // The keys are stored as they stand: "win2" gets the two-slot value and
                        // "win1" gets the three-slot value.
                        sessionManager.saveStringValue("win2", String.valueOf(data.getTwoSlot()));
                        sessionManager.saveStringValue("win1", String.valueOf(data.getThreeSlot()));

                        sessionManager.saveStringValue("currency", data.getCurrency());

                        sessionManager.saveStringValue("howmuch", data.getHowMuch());
                        sessionManager.saveStringValue("howmanycoins", String.valueOf(data.getHowManyCoinsToOneRs()));
                        // Started only after all config keys are saved. If the config request
                        // fails, neither the coins nor the money are shown.
                        getProfile();
                    }
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {

            }
        });
    }

    private void getProfile() {
        if (sessionManager.getBooleanValue("islogin")) {
            Log.d("TAG", "getProfile: " + sessionManager.getUser().getId());
            service.getUserDetails(sessionManager.getUser().getId()).enqueue(new Callback<ProfileRoot>() {
                @Override
                public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                    if (response.code() == 200) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                ProfileRoot.Data data = response.body().getData();
                                // totalCoins is a String. It is shown as is here and parsed in
                                // getMoney.
                                binding.tvCoins.setText(data.getUser().getTotalCoins());
                                getMoney(data.getUser().getTotalCoins());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProfileRoot> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Parses the saved config, so getData must have stored numeric values first. The value is
     * coins × howmuch ÷ coins-per-unit: for coins "500", howmuch "1" and howmanycoins "100" it is
     * 500 × 1 ÷ 100 = 5.0, shown as "5.0₹" for INR. A non-numeric value makes parseDouble throw.
     */
    private String getMoney(String coins) {
        Double coinsPerRupee = Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        String currency = sessionManager.getStringValue("currency");
        Double howMuch = Double.parseDouble(sessionManager.getStringValue("howmuch"));
        Double totalCoins = Double.parseDouble(coins);
        Double rupees = (totalCoins * howMuch) / coinsPerRupee;

        // Only USD, INR, EUR and GBP update the label. Any other code leaves tvRs unchanged but
        // still returns the number.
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

        return String.valueOf(rupees);
    }

    public void onClickFreeSpin(View view) {
        startActivity(new Intent(this, SpinnerActivity.class));
    }

    public void onClickRefer(View view) {
        startActivity(new Intent(this, ReferActivity.class));
    }

    public void onClickLuckeyBubble(View view) {
        startActivity(new Intent(this, BubbleActivity.class));
    }

    public void onClickcasino(View view) {
    }

    public void onClickSloatMachine(View view) {
        startActivity(new Intent(this, SloatMachineActivity.class));
    }

    /**
     * getContest is asynchronous, so Spinner24hourActivity may start before the new "contest"
     * value is cached and read the previous one.
     */
    public void onClickLuckeyWinner(View view) {
        getContest();
        startActivity(new Intent(this, Spinner24hourActivity.class));
    }

    public void onClickVideoZone(View view) {
        startActivity(new Intent(this, VideoZoneActivity.class));
    }

    public void onClickScretch(View view) {
        startActivity(new Intent(this, ScretchActivity.class));
    }

    public void onClickWallet(View view) {
        startActivity(new Intent(this, WalletActivity.class));
    }

    public void onClickMenu(View view) {
    }

    public void onClickSpinandCoin(View view) {
    }

    public void onClickinfo(View view) {
        // Unlike the ad clicks, this sends no ADID, only a fixed page with FROM set to "terms".
        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
        intent.putExtra("WEBSITE", "http://www.spinapp.example/Privacypolicy.html");
        intent.putExtra("FROM", "terms");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the one-second task from posting dialog and load work to a destroyed
        // activity. Without it, the timer thread would keep running.
        timer.cancel();
        super.onDestroy();
    }
}
