/*
 * Shows the logged-in user's withdrawal request history as a list, and keeps a chain of ad
 * fallbacks around that screen. onCreate starts loading a Google and a Facebook interstitial,
 * fetches the app's own ad data, sets up the banner and, if there is a session, requests the
 * history. The banner falls back from Google to Facebook to the app's own banner image. Leaving
 * the screen tries the Google interstitial, then the Facebook one, and otherwise shows the app's
 * own interstitial overlay. The own-ad fields filled by getOwnAds are read later by the click
 * handlers and by sendImpression.
 */
package com.calrenor.egosifeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.adapter.WithDrawHistryAdapter;
import com.calrenor.egosifeng.databinding.ActivityHistoryBinding;
import com.calrenor.egosifeng.models.AdResponse;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryActivity extends AppCompatActivity {

    private static final String TAG = "historyact";
    /**
     * Assigned once in onCreate before any request is queued, because every async callback below
     * writes through it.
     */
    ActivityHistoryBinding binding;
    /**
     * First choice when leaving the screen. Its listener finishes the activity when the ad closes.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Second choice when leaving the screen, used only if the Google interstitial is not loaded.
     * Dismissing it finishes the activity.
     */
    private InterstitialAd interstitialAdfb;
    private AdView adView;
    private com.facebook.ads.AdView adViewfb;
    /**
     * These stay empty until getOwnAds gets a 200 response with status 200 and non-null data. Only
     * the banner and interstitial paths are loaded into views here; the reward path is only
     * logged.
     */
    private String ownAdRewardUrl = "", ownAdBannerUrl = "", ownAdInstarUrl = "";
    private InterstitialAdListener interstitialAdListener;
    private String ownWebUrl = "";
    /**
     * Null until getOwnAds succeeds. String.valueOf on a null Long gives the text "null", so a
     * click before the response arrives sends that as the ADID extra.
     */
    private Long adid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);

        // The empty callback means nothing waits for initialization; the ad loads below start
        // right away.
        MobileAds.initialize(this, initializationStatus -> {
        });
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        interAdListnear();
        fbInterAdListnear();
        interstitialAdfb = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

        interstitialAdfb.loadAd(interstitialAdfb.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        // Runs alongside the banner setup. The fallback click handlers read adid and ownWebUrl
        // when they are clicked, so they use whatever this request has stored by then.
        getOwnAds();
        setBanner();
        SessionManager sessionManager = new SessionManager(this);
        // History is only requested for a logged-in session, since it needs the user id. Otherwise
        // the list never gets an adapter.
        if (sessionManager.getBooleanValue("islogin")) {
            RetrofitService service = RetrofitBuilder.create();
            service.getHistory(sessionManager.getUser().getId()).enqueue(new Callback<WithdrawHistoryRoot>() {
                @Override
                public void onResponse(Call<WithdrawHistoryRoot> call, Response<WithdrawHistoryRoot> response) {
                    // The adapter is set only for HTTP 200 with non-null data and a non-empty
                    // request list. Every other case, including onFailure, leaves the list without
                    // an adapter and shows no message.
                    if (response.code() == 200) {
                        if (response.body().getData() != null) {
                            if (!response.body().getData().getRedeemRequests().isEmpty()) {
                                WithDrawHistryAdapter adapter = new WithDrawHistryAdapter(response.body().getData().getRedeemRequests());
                                binding.rvhistory.setAdapter(adapter);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WithdrawHistoryRoot> call, Throwable t) {

                }
            });
        }
    }

    private void getOwnAds() {
        RetrofitService service = RetrofitBuilder.create();
        service.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // isDestroyed stops Glide loading into the views of an activity that closed before
                // the response arrived; Glide.with rejects a destroyed activity.
                if (response.code() == 200 && !isDestroyed()) {
                    // Besides the HTTP code, the body carries its own status field, which must
                    // also be 200.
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
                            // Both images load at once even though their views are hidden. They
                            // only appear when a fallback path makes them visible. The stored
                            // paths are relative and are appended to the server storage base.
                            Glide.with(HistoryActivity.this).load("http://ca.spinapp.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                            Glide.with(HistoryActivity.this).load("http://ca.spinapp.example/public/storage/" + ownAdInstarUrl).into(binding.imgOwnInter);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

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
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Hiding the Google banner frees the slot before the Facebook banner is tried, the
                // second step of the chain.
                adView.setVisibility(View.GONE);
                setFbBanner();
            }

            private void setFbBanner() {
                // A new Facebook view is created and added to banner_container each time the
                // Google banner reports a load failure.
                adViewfb = new com.facebook.ads.AdView(HistoryActivity.this, "YOUR_FB_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                // Add the banner ad to the UI
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adViewfb);
                // Load the banner ad
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Third step: the app's own banner is shown. Its click opens WebActivity
                        // with ADID, WEBSITE and FROM=BANNER, reading the fields when clicked.
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(view -> {
                            Intent intent = new Intent(HistoryActivity.this, WebActivity.class);
                            intent.putExtra("ADID", String.valueOf(adid));
                            intent.putExtra("WEBSITE", ownWebUrl);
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
     * Uses the same three-step order as onBackPressed, so the on-screen back button and the system
     * back key behave alike.
     */
    public void onClickBack(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            // One impression per showing: presses while it is already up send none.
            if (binding.lytOwnInter.getVisibility() != View.VISIBLE) {
                sendImpression();
            }
            // Listeners are set again on each press. That is harmless, since they only read fields
            // when they fire.
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            binding.lytOwnInter.setOnClickListener(view1 -> {
                Intent intent = new Intent(HistoryActivity.this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra("WEBSITE", ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });
            // When no network interstitial is loaded, this close button is the only way out.
            // Pressing back again while the overlay is up just sets the listeners again and does
            // not finish.
            binding.imgCloseInter.setOnClickListener(view1 -> finish());
        }
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            // The same guard as in onClickBack: an impression is sent only when the overlay goes
            // from hidden to visible.
            if (binding.lytOwnInter.getVisibility() != View.VISIBLE) {
                sendImpression();
            }
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            binding.imgCloseInter.setOnClickListener(view -> finish());
            binding.lytOwnInter.setOnClickListener(view -> {
                Intent intent = new Intent(HistoryActivity.this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra("WEBSITE", ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });
        }
    }

    /**
     * Reports one view of the own interstitial, sending adid and the user's country. Nothing is
     * sent without a session. The reply is only logged, and failures are ignored.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager sessionManager = new SessionManager(this);
        RetrofitService service = RetrofitBuilder.create();
        if (sessionManager.getBooleanValue("islogin")) {
            service.sendImpression(adid, sessionManager.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                    // Logged for any response, before the HTTP and body status checks.
                    Log.d(TAG, "sendImpression:  sended111");
                    if (response.code() == 200) {
                        if (response.body().getStatus() == 200) {
                            Log.d(TAG, "sendImpression:  sended");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AdResponse> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Of these callbacks only onAdClosed acts: closing the Google interstitial ends the screen,
     * completing the back action.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                HistoryActivity.this.finish();
            }
        });
    }

    /**
     * Only builds the listener into a field. The Facebook load in onCreate attaches it, so this
     * must run first.
     */
    private void fbInterAdListnear() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the Facebook interstitial completes the back action, like closing the
                // Google one.
                finish();
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
    }
}
