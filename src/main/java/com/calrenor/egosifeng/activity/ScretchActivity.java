/*
 * Runs a scratch-card screen that deals a random prize of 10 to 100 coins, reveals it once enough
 * of the card is scratched, and credits it only after a rewarded ad. Rewarded ads fall through
 * from the Google ads SDK to the Facebook ads SDK to a server-supplied video. Leaving the screen
 * falls through the same way for interstitials, ending at a server-supplied image overlay. A
 * one-second timer watches connectivity, blocks the screen with a dialog while offline, and reruns
 * initMain after reconnecting so data and ads are fetched again. Coin totals come from the profile
 * call and grow by the amounts the add-coins call reports, and getMoney turns them into a currency
 * figure from session settings.
 */
package com.calrenor.egosifeng.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityScretchBinding;
import com.calrenor.egosifeng.models.AdResponse;
import com.calrenor.egosifeng.models.AddCoinsRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScretchActivity extends AppCompatActivity {
    private static final String TAG = "scretchact";
    private static final String WEB = "WEBSITE";
    ActivityScretchBinding binding;
    private SessionManager sessionManager;
    private RetrofitService service;
    /**
     * adid is the id of the server-supplied ad, set by getOwnAds and null until that call
     * succeeds; it is sent with impressions and handed to WebActivity as a string.
     */
    private Long userId, adid;
    /**
     * Total coins as the profile response returned them, kept as a string; getUserData parses it
     * into money.
     */
    private String userCoins;
    /**
     * Prize of the card currently dealt, 10 to 100, set by setScretchCard and shown in the collect
     * popup.
     */
    private int randomnumber;
    private RewardedAd rewardedAd;
    /**
     * True once the current card has been revealed, so later progress events past the threshold
     * don't replay the reveal and sound; setScretchCard clears it for each new card.
     */
    private boolean popup = false;

    private AlertDialog aleart;
    /**
     * Connectivity poll started in chkConnection2 and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Set by initMain and cleared when the offline dialog appears, so the next online tick knows
     * to run initMain again.
     */
    private boolean fetched;

    /**
     * Plays the reveal sound; it stays null until the first reveal, which is why both back
     * handlers wrap stop in a try.
     */
    MediaPlayer player;
    private InterstitialAd interstitialAdfb;
    private InterstitialAdListener interstitialAdListener;

    /**
     * Filled by getOwnAds and empty until that response arrives.
     */
    private String ownAdRewardUrl = "";
    private String ownAdBannerUrl = "";
    private String ownAdInstarUrl = "";
    private String ownWebUrl = "";

    private RewardedVideoAd rewardedVideoAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Coin total on screen, seeded from the profile call and raised by each add-coins response.
     */
    private int money = 0;
    /**
     * False from the moment a collect popup is shown until its button is tapped, so a card
     * revealed in between gets no second popup.
     */
    private boolean showpopup=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any method below touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scretch);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        // The timer's first check is posted to the main thread, so it runs only after onCreate
        // returns; by then initMain has set fetched and the check does not call it a second time.
        chkConnection2();
        initMain();
    }

    private void chkConnection2() {

        // Not cancelable, so the only way past it while offline is Close, which finishes every
        // activity in this task's affinity.
        aleart = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> {
                    finishAffinity();
                }).create();
        aleart.setCancelable(false);
        TimerTask timerTask;


        // Created on the main thread, so each Timer tick, which runs on a background thread, hands
        // its check to the UI thread where the dialog and initMain are touched.
        final Handler handler = new Handler();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @SuppressLint("WrongConstant")
                    public void run() {
                        Log.d(TAG, "run: ===");
                        try {
                            // Online: dismiss the dialog and reload if a disconnect cleared
                            // fetched. Offline: show the dialog once and clear fetched. Exceptions
                            // from the check are caught and ignored.
                            if (isConnected()) {
                                aleart.dismiss();
                                if (!fetched) {
                                    initMain();
                                }
                            } else {
                                if (!aleart.isShowing()) {
                                    fetched = false;
                                    aleart.show();
                                }
                            }

                            Log.d(TAG, "run:fetch   " + fetched);
                        } catch (Exception e) {

                        }


                    }
                });
            }

            // An absent active network counts as offline, as does one that reports not connected.
            private boolean isConnected() {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return (networkInfo != null && networkInfo.isConnected());
            }

        };
        // First check at once, then every 1000 ms until onDestroy cancels the timer.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Can run again after each reconnect; every run builds new ad objects, deals a new card and
     * repeats all fetches.
     */
    private void initMain() {
        fetched = true;
        // userId is set only for a logged-in session; otherwise it keeps its earlier value, null
        // on the first run, when getUserData sends it.
        if (sessionManager.getBooleanValue("islogin")) {
            userId = sessionManager.getUser().getId();
        }
        getUserData();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing this interstitial finishes the activity, through the listener set in
        // interAdListnear.
        interAdListnear();

        // Must come before the load config below, because it is what assigns
        // interstitialAdListener; read earlier, the field would still be null.
        fbInterAdListnear();
        interstitialAdfb = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAdfb.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        interstitialAdfb.loadAd(loadAdConfig);
        setScretchCard();
        setBanner();
        getOwnAds();
    }

    private void getOwnAds() {
        Call<OwnAdRoot> call = RetrofitBuilder.create().getOwnAds();
        call.enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // Checked in order: HTTP 200, activity not destroyed (Glide rejects a destroyed
                // activity), body status 200, then non-null data. Any other outcome, including
                // failure, leaves the own-ad fields empty and the images unset.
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

                            // The server returns relative paths, which are joined to a fixed
                            // storage base before loading.
                            Glide.with(ScretchActivity.this).load("http://cdn.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                            Glide.with(ScretchActivity.this).load("http://cdn.example/public/storage/" + ownAdInstarUrl).into(binding.imgOwnInter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }

    private void setScretchCard() {
        // Reset before swapping drawables so the new card starts fully covered; popup is cleared
        // so its reveal is handled.
        binding.scretchcard.resetScratch();
        popup = false;
        Random random = new Random();
        // nextInt(4) yields 0 to 3, so one of the four cases always runs; each pairs cover
        // drawable sN with back image ssN.
        int cardIndex = random.nextInt(4);
        Log.d(TAG, "setScretchCard: " + cardIndex);
        switch (cardIndex) {
            case 0:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s1));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss1));
                break;
            case 1:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s2));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss2));
                break;
            case 2:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s3));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss3));
                break;
            case 3:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s4));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss4));
                break;
        }
        // nextInt(91) yields 0 to 90, so the prize is 10 to 100 inclusive: 0 gives 10, 90 gives
        // 100.
        randomnumber = new Random().nextInt(91) + 10;
        binding.tvNumber.setText(String.valueOf(randomnumber));

        // Replaced on each deal, so only one listener is active on the card.
        binding.scretchcard.setScratchListener(new ScratchListener() {

            @Override
            public void onScratchStarted() {
                Log.d(TAG, "onScratchStarted: start");

            }

            @Override
            public void onScratchProgress(ScratchCardLayout scratchCardLayout, int i) {
                Log.d(TAG, "onScratchProgress: " + i);
                // Up to 65 each progress event gives a 30 ms buzz, with amplitude 2 on a 1 to 255
                // scale from API 26 on and a plain 30 ms vibration below that.
                if (i <= 65) {
                    Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(30, 2));
                    } else {
                        //deprecated in API 26
                        v.vibrate(30);
                    }

                } else {
                    // Past 65 the whole card is revealed, once per deal because of the popup flag.
                    if (!popup) {
                        popup = true;
                        binding.scretchcard.revealScratch();
                        if (showpopup){
                            showpopup=false;
                            showPopup(randomnumber);
                        }
                        Toast.makeText(getApplicationContext(), "Reveled", Toast.LENGTH_LONG).show();
                        // The previous player is released before a new one is made, so repeated
                        // reveals don't leave players holding resources.
                        if (player != null) player.release();
                        player = new MediaPlayer();
                        try {
                            // Offset and length are needed because the asset's descriptor points
                            // into a larger file; prepare is synchronous, and an IOException is
                            // only logged, so the reveal goes on without sound.
                            AssetFileDescriptor descriptor = getAssets().openFd("fail.mp3");
                            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                            descriptor.close();
                            player.prepare();
                            player.setVolume(1f, 1f);
                            player.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onScratchComplete() {
                Log.d(TAG, "onScratchComplete: complete");

            }
        });

    }


    /**
     * Loads a banner request into the AdView declared in the layout under the id adView.
     */
    private void setBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("");
        AdView layoutAdView = findViewById(R.id.adView);
        layoutAdView.loadAd(new AdRequest.Builder().build());

    }

    public void onClickBack(View view) {
        try {
            // player is null before the first reveal; the exception from stop is ignored so
            // leaving works either way.
            player.stop();
        } catch (Exception e) {

        }
        // Google interstitial first, whose close finishes via interAdListnear; else Facebook's,
        // whose dismissal finishes via fbInterAdListnear; else the own image overlay.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            } else {
                // The impression is sent only when the overlay goes from hidden to visible, so
                // repeated presses count once.
                if (binding.lytOwnInter.getVisibility() != View.VISIBLE) {
                    sendImpression();
                }
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                binding.lytOwnInter.setOnClickListener(v -> {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEB, ownWebUrl);
                    intent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(intent);
                });
                // Close finishes the activity; tapping the overlay opens WebActivity with the ad
                // id, the website and the source tag.
                binding.imgCloseInter.setOnClickListener(v -> finish());
            }
        }
    }

    /**
     * Same flow as onClickBack; super is not called, so back never closes the screen directly,
     * only through an ad's close callback or the overlay's close button.
     */
    @Override
    public void onBackPressed() {
        try {
            player.stop();
        } catch (Exception e) {

        }
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            } else {
                // As in onClickBack, the impression is sent only on the hidden-to-visible change.
                if (binding.lytOwnInter.getVisibility() != View.VISIBLE) {
                    sendImpression();
                }
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                binding.imgCloseInter.setOnClickListener(v -> finish());
                binding.lytOwnInter.setOnClickListener(v -> {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEB, ownWebUrl);
                    intent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Uses its own SessionManager and service instances. Nothing is sent unless logged in; the
     * request carries adid and the user's country, and the response is only logged.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager sessionManager = new SessionManager(this);
        RetrofitService service = RetrofitBuilder.create();
        if (sessionManager.getBooleanValue("islogin")){
            service.sendImpression(adid, sessionManager.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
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

    private void getUserData() {
        // userId goes to the server as it stands, null when no login set it.
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // The total arrives as a string and must hold an integer for parseInt;
                            // money becomes the base that addCoin adds to.
                            userCoins = response.body().getData().getUser().getTotalCoins();
                            Log.d("TAG", "onResponse:total " + userCoins);
                            // getMoney parses the string itself, so it does not depend on money
                            // being set first.
                            getMoney(String.valueOf(userCoins));
                            money = Integer.parseInt(userCoins);
                            binding.tvCoins.animateText(String.valueOf(userCoins));
                            binding.tvCoins.animate();
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Builds and centers a popup announcing the prize; its collect button starts the rewarded-ad
     * chain that credits the coins.
     */
    private void showPopup(int number) {

        LayoutInflater layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        final View customPopupView = layoutInflater.inflate(R.layout.popup_collect, null);
        TextView tvDes = customPopupView.findViewById(R.id.tvDes);
        TextView tvNo = customPopupView.findViewById(R.id.tvNo);
        RelativeLayout btnCollect = customPopupView.findViewById(R.id.btnCollect);
        customPopupView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));
        // For a prize of 42 this reads "You earned 42 coins " then a newline then "tap here to
        // collect it", 43 characters in all.
        String message = "You earned " + number + " coins \n" + "tap here to collect it";
        Spannable spannable = new SpannableString(message);
        ForegroundColorSpan WhiteForegroundSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.YELLOW);
        // a span instance can cover only one range, so the second white range needs its own
        ForegroundColorSpan secondWhiteForegroundSpan = new ForegroundColorSpan(Color.WHITE);
        // With 42: indices 0 to 10 ("You earned ") white, 11 to 13 ("42 ") yellow, 14 skipped, 15
        // to 42 white, which ends exactly at the message length of 43.
        spannable.setSpan(WhiteForegroundSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // for  white color
        spannable.setSpan(foregroundSpan, 11, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // for yellow
        spannable.setSpan(secondWhiteForegroundSpan, 15, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // for white

        tvDes.setText(spannable);
        tvNo.setText(String.valueOf(number));

        final PopupWindow popupWindow = new PopupWindow(
                customPopupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Shown centered over the activity's root view, with no offset.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.popup_anim);

        // Collect hands the prize to the ad chain and sets showpopup back to true, so the next
        // reveal can show a popup.
        btnCollect.setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(number);

            showpopup=true;
            popupWindow.dismiss();

        });
    }

    /**
     * Deals a fresh card first, which changes randomnumber; the prize to credit therefore travels
     * in number.
     */
    private void showads(int number) {
        setScretchCard();
        //showing progress bar
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
        rewardedAd = new RewardedAd(this,
                sessionManager.getStringValue(""));
        // Loaded: hide the spinner and show the ad; coins are credited only in onUserEarnedReward.
        // Failed: hide the spinner and try Facebook.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                rewardedAd.show(ScretchActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Log.d("TAG", "onUserEarnedReward: rewared");
                        addCoin(number);

                    }
                });
                Log.d("TAG", "onRewardedAdLoaded: loded");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progressDialog.dismiss();
                showFacebookAd(number);
                Log.d("TAG", "onRewardedAdFailedToLoad: faill " + adError.toString());
            }
        };
        // The spinner is not cancelable, so it stays until one of the two callbacks above
        // dismisses it.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }


    /**
     * Second step of the reward chain, using a unit id read from the session under "fbid".
     */
    private void showFacebookAd(int number) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);

        rewardedVideoAd = new RewardedVideoAd(this,
                sessionManager.getStringValue("fbid"));

        // An error hands off to the server-supplied video; coins are credited only when the video
        // plays to completion.
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                progressDialog.dismiss();
                setOwnAds(number, ScretchActivity.this);
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progressDialog.dismiss();
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded Video View Clicked
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video View Impression
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                // You can use this event to initialize your reward
                Log.d(TAG, "Rewarded video completed!");
                addCoin(number);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
                Log.d(TAG, "Rewarded video ad closed!");
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());

    }

    /**
     * Last step of the reward chain: shows the overlay and plays ownAdRewardUrl as given, unlike
     * the images, which are joined to the storage base.
     */
    private void setOwnAds(int number, Context context) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        // A tap on the video opens WebActivity with the ad id, the website and the rewarded tag.
        binding.videoView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("ADID", String.valueOf(adid));
            intent.putExtra(WEB, ownWebUrl);
            intent.putExtra("FROM", "REWARED");
            startActivity(intent);

        });

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            // isMute and mp are kept on the listener so the close button and volume toggle can
            // reach the prepared player.
            boolean isMute = false;
            private MediaPlayer mp;

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
            public void onPrepared(MediaPlayer mp) {
                this.mp = mp;
                // Five seconds counted in 1000 ms ticks; each tick shows whole seconds left, so
                // 3000 ms shows 3. At the end the counter is replaced by a close button and the
                // prize is credited, however much of the video played.
                new CountDownTimer(5000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                        // Reattached on every tick; it is the same action each time.
                        binding.btnVolume.setOnClickListener(v1 -> {
                            toggleVolume();

                        });
                    }

                    public void onFinish() {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.VISIBLE);
                        binding.btnClose.setOnClickListener(v -> {
                            closeOwnAds();

                        });
                        // Credited once, when the countdown ends.
                        addCoin(number);

                    }
                }.start();
                binding.videoView.start();
            }

            // Stops the player and hides the overlay; the countdown has already finished by the
            // time this button is visible.
            private void closeOwnAds() {
                mp.stop();
                binding.lytOwnAds.setVisibility(View.GONE);

            }

            // Muting sets both channels to 0; unmuting sets both to 10000.
            private void toggleVolume() {
                if (isMute) {

                    binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_off_24));
                    mp.setVolume(10000, 10000);
                    isMute = false;
                } else {
                    mp.setVolume(0, 0);
                    binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_down_24));

                    isMute = true;
                }
            }
        });

        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            Log.d(TAG, "onError:videoeee ");
            // Returning false leaves the error to VideoView's own handling.
            return false;
        });

    }

    /**
     * Credits the prize under the "Scretch" source; the total grows by the coin count the server
     * returns, not by number. For example money 500 and a returned coin of "42" give 542, which
     * updates both counters.
     */
    private void addCoin(int number) {
        Log.d("TAG", "addCoin: " + number);
        Call<AddCoinsRoot> call = service.addCoins("Scretch", userId, number);
        call.enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                Log.d("TAG", "onResponse: " + response.code());
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        // The returned coin must be an integer string for parseInt.
                        money = money + Integer.parseInt(response.body().getEarning().getCoin());
                        Log.d("TAG", "onResponse:money22 " + money);
                        binding.tvCoins.animateText(String.valueOf(money));
                        binding.tvCoins.animate();
                        getMoney(String.valueOf(money));
                        Toast.makeText(ScretchActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
                Log.d("TAG", "onResponse:faill " + t);
            }
        });
    }

    /**
     * amount = howmuch × coins / howmanycoins from the session; with howmuch 1, howmanycoins 1000
     * and 2500 coins that gives 2.5. The figure is returned as a string.
     */
    private String getMoney(String coins) {
        Double coin = Double.parseDouble(coins);
        Double howManyCoins = Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        String currenncy = sessionManager.getStringValue("currency");
        Double howMuch = Double.parseDouble(sessionManager.getStringValue("howmuch"));
        Double amount = (howMuch * coin) / howManyCoins;
        // Only these four codes update tvRs, and any other code leaves its text as it was; a null
        // currency throws NullPointerException at the switch.
        switch (currenncy) {
            case "INR":
                binding.tvRs.animateText(String.valueOf(amount).concat("₹"));
                break;
            case "USD":
                binding.tvRs.animateText(String.valueOf(amount).concat("$"));
                break;
            case "GBP":
                binding.tvRs.animateText(String.valueOf(amount).concat("£"));
                break;
            case "EUR":
                binding.tvRs.animateText(String.valueOf(amount).concat("€"));
                break;
        }

        binding.tvRs.animate();
        return String.valueOf(amount);
    }

    /**
     * Only onAdClosed acts: closing the Google interstitial finishes the screen, since back was
     * held for it.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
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
                finish();
            }
        });

    }

    /**
     * Assigns the listener field that initMain passes to the Facebook interstitial's load config;
     * dismissal finishes the screen and errors are only logged.
     */
    private void fbInterAdListnear() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                finish();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Stops further connectivity checks from being posted after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
