/*
 * Runs a prize-wheel screen that waits for a network connection before doing anything else. Once
 * online, it sets up the ad networks, fetches the wheel labels and money rates from the server,
 * fetches the app's own ad assets, and wires up the spin button. A spin plays a sound and turns
 * the wheel. When the wheel stops, its landing value is read as a coin count and shown in a popup
 * whose button runs a chain of rewarded ads: Google first, then Facebook, then the app's own
 * video, with coins credited when one of them pays out. Leaving the screen walks a similar
 * three-step interstitial chain, and the activity finishes only when that ad or overlay is closed.
 */
package com.calrenor.egosifeng.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityGeaustBinding;
import com.calrenor.egosifeng.models.AdResponse;
import com.calrenor.egosifeng.models.CasinoDetailRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;
import com.calrenor.egosifeng.spinner.SpinningWheelView;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the wheel's rotation callbacks, so onStopRotation gets the value the wheel landed on.
 */
public class GeaustActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener {

    /**
     * Intent extra key under which the own-ad website URL is passed to WebActivity.
     */
    private static final String WEBSITE = "WEBSITE";
    /**
     * Connectivity dialog, built once by chkConnection2 and then only shown or dismissed by the
     * polling task.
     */
    private AlertDialog aleart;
    /**
     * Drives the once-a-second connectivity poll; onDestroy cancels it.
     */
    private Timer timer;
    ActivityGeaustBinding binding;


    /**
     * Builds a non-cancelable alert whose only button closes the whole task with finishAffinity,
     * then polls connectivity every second. When online, it dismisses the alert and reruns
     * initMain if a disconnect cleared fetched; when offline, it clears fetched and shows the
     * alert unless it is already up. Example: online at launch, offline at tick three, back at
     * tick five: initMain runs from onCreate, the alert appears at tick three, and tick five
     * dismisses it and calls initMain a second time.
     */
    private void chkConnection2() {
        aleart = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> finishAffinity())
                .create();
        aleart.setCancelable(false);
        // Created on the main thread during onCreate, so posting through it moves each check off
        // the Timer's background thread and onto the thread that may touch the dialog and views.
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    Log.d(TAG, "run: " + "===");
                    // Any exception thrown while checking or toggling the dialog is caught and
                    // dropped, so one bad tick neither crashes the activity nor stops later ticks.
                    try {
                        if (isConnected()) {
                            aleart.dismiss();
                            if (!fetched) {
                                initMain();
                            }

                        } else {
                            if (!aleart.isShowing()) {
                                // Cleared only on the change to offline, so the first connected
                                // tick afterwards rebuilds the screen through initMain.
                                fetched = false;
                                aleart.show();
                            }
                        }
                        Log.d(TAG, "run:" + "fetch   " + fetched);
                    } catch (Exception e) {
                    }
                });
            }

            // True only when an active network exists and reports itself connected; a null active
            // network counts as offline.
            private boolean isConnected() {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        };
        // First check runs at once, then every 1000 ms until timer.cancel() in onDestroy.
        timer.schedule(doAsynchronousTask, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_geaust);
        // Must be set before any callback reads it; getData, showads, showFacebookAd and getMoney
        // all use this instance.
        sessionManager=new SessionManager(this);
        chkConnection2();
        // Called directly, so fetched is already true when the timer's first posted check runs and
        // initMain is not repeated on a good connection.
        initMain();

    }
    /**
     * True once initMain has run and no disconnect has been seen since; the polling task is the
     * only place that clears it.
     */
    private boolean fetched;

    /**
     * Marks the screen as fetched, starts the ad SDK and preloads both interstitials so the exit
     * path can show one later, requests wheel data, own-ad data and a banner, and wires the spin
     * button. It can run more than once after a reconnection, and each run replaces the ad objects
     * and listeners created by the last.
     */
    private void initMain() {
        fetched = true;
        MobileAds.initialize(this, initializationStatus -> {
        });
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        interAdListnear();
        // Must run before the Facebook load below, because it creates the listener object the load
        // config takes.
        fbInterAdListnear();
        interstitialAdfb=new InterstitialAd(this,"YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAdfb.loadAd(interstitialAdfb.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        getData();
        // Shrinks to 80% around the button's own centre; its repeat settings are applied on each
        // click, and onStopRotation cancels it.
        btnAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        binding.wheel.setOnRotationListener(this);
        binding.btnspin.setOnClickListener(v -> {
            startplayer();
            // These arguments go straight to SpinningWheelView, which reports the end of the spin
            // through onStopRotation.
            binding.wheel.rotate(180, 10000, 60);
            btnAnimation.setDuration(250);
            // Infinite repeat with REVERSE mode makes the button pulse between full and 80% size
            // every 250 ms until the wheel stops.
            btnAnimation.setRepeatCount(Animation.INFINITE);
            btnAnimation.setFillAfter(true);
            btnAnimation.setRepeatMode(Animation.REVERSE);
            binding.btnspin.startAnimation(btnAnimation);

        });
        getOwnAds();
        setBanner();
    }

    /**
     * Own-ad id from the server. It stays null until getOwnAds succeeds, and String.valueOf then
     * puts the text "null" into the ADID extras.
     */
    private Long adid;

    /**
     * Loads the app's own ad record and keeps its reward video, banner and interstitial paths,
     * website and id in fields for the fallback paths. The banner and interstitial images are
     * loaded into their ImageViews with Glide under the storage base URL. A failed call or a
     * non-200 status leaves every field at its default.
     */
    private void getOwnAds() {
        RetrofitService retrofitService = RetrofitBuilder.create();
        retrofitService.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // The isDestroyed check keeps Glide.with from running against a destroyed
                // activity, which Glide rejects.
                if (response.code() == 200 && response.body().getStatus() == 200 && !isDestroyed()) {

                    if (response.body().getData() != null) {
                        ownAdRewardUrl = response.body().getData().getRewardUrl();
                        ownAdBannerUrl = response.body().getData().getBannerUrl();
                        ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                        ownWebUrl = response.body().getData().getWebsite();
                        adid = response.body().getData().getId();
                        Log.d(TAG, "onResponse:b " + ownAdBannerUrl);
                        Log.d(TAG, "onResponse:i " + ownAdInstarUrl);
                        Log.d(TAG, "onResponse:r " + ownAdRewardUrl);
                        Glide.with(GeaustActivity.this).load("http://media.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                        Glide.with(GeaustActivity.this).load("http://media.example/public/storage/" + ownAdInstarUrl).into(binding.imgOwnInter);
                    }
                }

            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }

    AdView adView;
    com.facebook.ads.AdView adViewfb;

    /**
     * Loads a Google banner into the layout's adView. If that fails, it hides the view and tries a
     * Facebook banner; if that also fails, it reveals the own-ad banner image, which opens the
     * website in WebActivity.
     */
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
                adViewfb = new com.facebook.ads.AdView(GeaustActivity.this, "YOUR_FB_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Clears the container first, so a repeat failure after initMain runs again does
                // not stack a second Facebook banner.
                adContainer.removeAllViews();
                adContainer.addView(adViewfb);
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Last fallback: reveal the own banner loaded by getOwnAds and open its
                        // website with FROM set to BANNER.
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(v -> {
                            Intent myIntent = new Intent(GeaustActivity.this, WebActivity.class);
                            myIntent.putExtra(WEBSITE, ownWebUrl);
                            myIntent.putExtra("FROM", "BANNER");
                            startActivity(myIntent);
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
     * Own-ad fields start as empty strings, so they are never null before getOwnAds answers.
     */
    private String ownAdRewardUrl = "";
    private String ownAdBannerUrl = "";
    private String ownAdInstarUrl = "";
    private String ownWebUrl = "";

    /**
     * Fetches the casino details. On a 200 status, it stores the coin rate, amount and currency in
     * SessionManager for getMoney. If the wheel list is not empty, it passes the list to the wheel
     * as its segments. A failure or any other status leaves the wheel with whatever items it
     * already had.
     */
    private void getData() {
        RetrofitService retrofitService = RetrofitBuilder.create();
        retrofitService.getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                if (response.code()==200 && response.body().getStatus()==200){
                    // A guest comes here without Home, so the rates getMoney reads are cached here.
                    sessionManager.saveStringValue("howmanycoins", String.valueOf(response.body().getData().getHowManyCoinsToOneRs()));
                    sessionManager.saveStringValue("howmuch", response.body().getData().getHowMuch());
                    sessionManager.saveStringValue("currency", response.body().getData().getCurrency());
                    if (!response.body().getWheel().isEmpty()){
                        list = response.body().getWheel();
                        for (int i= 0; i<list.size()-1; i++) {
                            Log.d(TAG, "onResponse: " + list.get(i));
                        }
                        binding.wheel.setItems(list);
                    }
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Wheel segment labels from the last successful getData call.
     */
    private List<String> list;
    private Animation btnAnimation;

    /**
     * Descriptor into the packaged asset; it is only needed until setDataSource returns.
     */
    AssetFileDescriptor afd2 = null;
    MediaPlayer player2;

    /**
     * A new player is created on each spin and the previous one released. onStopRotation() stops
     * the latest one.
     */
    private void startplayer() {
        if (player2 != null) player2.release();
        player2 = new MediaPlayer();
        try {

            // openFd returns a descriptor plus an offset and length inside the APK, which is why
            // setDataSource takes all three.
            afd2 = getAssets().openFd("wheelsound.mp3");
            player2.setDataSource(afd2.getFileDescriptor(),
                    afd2.getStartOffset(), afd2.getLength());
            // The player keeps its own reference to the data, so the descriptor can be closed once
            // setDataSource returns.
            afd2.close();
            // prepare is synchronous, so seeking and starting can follow directly without a
            // prepared listener.
            player2.prepare();
            player2.seekTo(2000);
            player2.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static final String TAG = "geaust";

    @Override
    public void onRotation() {
        Log.d(TAG, "onRotation: rotate");
    }

    @Override
    public void onStopRotation(Object data) {
        btnAnimation.cancel();
        player2.stop();
        Log.d(TAG, "onStopRotation: yes");
        int coins = Integer.parseInt(data.toString());
        Log.d(TAG, "onStopRotation: " + coins);
        showPopup(coins);

    }

    /**
     * Inflates the collect popup, shows the amount both in the sentence and in its own text view,
     * and centres it over the activity.
     */
    private void showPopup(int coins) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popup = inflater.inflate(R.layout.popup_collect, null);
        TextView tvDes = popup.findViewById(R.id.tvDes);
        TextView tvNo = popup.findViewById(R.id.tvNo);
        RelativeLayout btn = popup.findViewById(R.id.btnCollect);
        popup.setAnimation(AnimationUtils.loadAnimation(GeaustActivity.this, R.anim.popup_anim));
        String message = "You earned " + coins + "   coins \ntap here to collect it";
        SpannableString str = new SpannableString(message);
        final ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
        final ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.YELLOW);
        str.setSpan(whiteSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span offsets are fixed rather than computed from the text, so what they cover shifts
        // with the digit count. For coins = 50, the yellow range covers characters 11 to 14: the
        // two digits and two of the following spaces.
        str.setSpan(yellowSpan, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(whiteSpan, 18, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(str);
        tvNo.setText(String.valueOf(coins));

        PopupWindow pop = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown centred over the activity's root view at zero offset.
        pop.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // Collecting closes the popup and starts the rewarded-ad chain, which credits the coins
        // only when an ad in that chain pays out.
        btn.setOnClickListener(view -> {
            pop.dismiss();
            showads(coins);
            pop.dismiss();

        });
    }

    /**
     * Created in onCreate; holds the cached rates and the ad ids read by the reward chain.
     */
    SessionManager sessionManager;

    /**
     * First step of the reward chain. It shows a non-cancelable spinner while a Google rewarded ad
     * loads. A loaded ad is shown at once, and the coins are added in onUserEarnedReward. A load
     * failure hands the same coin count to showFacebookAd.
     */
    private void showads(int coins) {
        ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
        rewardedAd = new RewardedAd(this,sessionManager.getStringValue(""));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                rewardedAd.show(GeaustActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Log.d("TAG", "onUserEarnedReward: rewared");
                        addCoins(coins);

                    }
                });
                Log.d("TAG", "onRewardedAdLoaded: loded");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                progressDialog.dismiss();
                showFacebookAd(coins);
                Log.d("TAG", "onRewardedAdFailedToLoad: faill "+ loadAdError.toString());
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Adds the reward to the running total, which lives only in the coins field, animates the
     * counter, and refreshes the money line through getMoney. Example: a total of 120 plus a
     * reward of 50 shows 170.
     */
    private void addCoins(int coins) {
        this.coins += coins;
        binding.tvCoins.animateText(String.valueOf(this.coins));
        binding.tvCoins.animate();
        getMoney(String.valueOf(this.coins));
    }

    private RewardedVideoAd rewardedVideoAd;

    /**
     * Second step of the chain. It loads a Facebook rewarded video, using the placement id stored
     * under fbid, behind its own spinner. The video is shown as soon as it loads, and the coins
     * are credited in onRewardedVideoCompleted. A load error passes the same coin count on to
     * setOwnAds.
     */
    private void showFacebookAd(int coins) {
        ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
        rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue("fbid"));
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
                setOwnAds(coins, GeaustActivity.this);
                // Rewarded video ad failed to load, fall back to own ads
                Log.e(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                progressDialog.dismiss();
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded video completed, grant the coins
                Log.d(TAG, "Rewarded video completed!");
                addCoins(coins);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The rewarded video ad was closed
                Log.d(TAG, "Rewarded video ad closed!");
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Last step of the chain. It reveals the own-ad overlay and plays the reward video from
     * ownAdRewardUrl, and tapping the video opens the website with FROM set to REWARED. Once the
     * video is prepared, a 5-second countdown runs. When the countdown ends, the close button
     * appears and the coins are credited, whether or not the video has finished.
     */
    private void setOwnAds(int coins, Context context) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        binding.videoView.setOnClickListener(v -> {
            Intent myIntent = new Intent(GeaustActivity.this, WebActivity.class);
            myIntent.putExtra("ADID", String.valueOf(adid));
            myIntent.putExtra(WEBSITE, ownWebUrl);
            myIntent.putExtra("FROM", "REWARED");
            startActivity(myIntent);
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            // Captured in onPrepared, so the close and volume handlers act on the prepared player.
            private MediaPlayer mp;
            boolean isMute = false;

            @Override
            public void onPrepared(MediaPlayer mp) {
                this.mp = mp;
                // 5000 ms in steps of 1000 ms. Integer division truncates, so a tick with 4985 ms
                // left shows 4.
                CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                        // Re-registered on every tick; each call replaces the last, so only one
                        // volume handler is ever active.
                        binding.btnVolume.setOnClickListener(v -> {
                            toggleVolume();
                        });
                    }

                    @Override
                    public void onFinish() {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.VISIBLE);
                        binding.btnClose.setOnClickListener(v -> closeOwnAds());
                        // Runs once, when the countdown ends, so the coins are credited exactly
                        // once for each prepared video.
                        addCoins(coins);
                    }
                };
                countDownTimer.start();
                binding.videoView.start();

            }

            private void closeOwnAds() {
                mp.stop();
                binding.lytOwnAds.setVisibility(View.GONE);
            }

            // Flips isMute, which starts false, between muted and full volume and swaps the button
            // icon to match.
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
        // Returning false lets VideoView run its own error handling, which shows its default error
        // dialog.
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            Log.d(TAG, "onError:" + "videoeee ");
            return false;
        });

    }

    private RewardedAd rewardedAd;

    /**
     * Running coin total, starting at 0 each time this activity is created.
     */
    private int coins = 0;

    /**
     * Same exit chain as onBackPressed, in the public one-View-argument form that a layout onClick
     * handler needs.
     */
    public void onClickBack(View view) {
        try {
            // player2 is null before the first spin; the catch absorbs that and any error from
            // stop.
            player2.stop();
        } catch (Exception e) {
        }

        // Exit chain: the Google interstitial if loaded, else the Facebook one, else the own-ad
        // overlay. The first two finish the activity from their close listeners; the overlay
        // finishes it from its close button.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            }else {

                // The impression is sent only when the overlay is first revealed, so repeat
                // presses while it is visible are not counted again.
                if (binding.lytOwnInter.getVisibility() != View.VISIBLE) {
                    sendImpression();
                }
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                binding.lytOwnInter.setOnClickListener(v -> {
                    Intent myIntent = new Intent(this, WebActivity.class);
                    myIntent.putExtra("ADID", String.valueOf(adid));
                    myIntent.putExtra(WEBSITE, ownWebUrl);
                    myIntent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(myIntent);
                });
                binding.imgCloseInter.setOnClickListener(v -> finish());
            }
        }
    }

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAdfb;
    /**
     * Created by fbInterAdListnear and attached when the Facebook interstitial is loaded in
     * initMain.
     */
    private InterstitialAdListener interstitialAdListener;

    /**
     * super is never called, so back never closes the screen directly; exit happens only when an
     * interstitial or the own overlay is closed.
     */
    @Override
    public void onBackPressed() {
        try {
            player2.stop();
        } catch (Exception e) {
        }

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            }else {
                // Counted once per reveal, as in onClickBack.
                if (binding.lytOwnInter.getVisibility() != View.VISIBLE) {
                    sendImpression();
                }
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                binding.imgCloseInter.setOnClickListener(v -> finish());
                binding.lytOwnInter.setOnClickListener(v -> {
                    Intent myIntent = new Intent(this, WebActivity.class);
                    myIntent.putExtra("ADID", String.valueOf(adid));
                    myIntent.putExtra(WEBSITE, ownWebUrl);
                    myIntent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(myIntent);
                });

            }
        }
    }

    /**
     * Reports the own interstitial impression for logged-in users only, with the ad id and the
     * user's country. The response is only logged, and a failed call is ignored.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager sessionManager = new SessionManager(this);
        RetrofitService retrofitService = RetrofitBuilder.create();
        if (sessionManager.getBooleanValue("islogin")) {
            retrofitService.sendImpression(adid, sessionManager.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                    Log.d(TAG, "sendImpression: " + " sended111");
                    if (response.code() == 200 && response.body().getStatus() == 200) {
                        Log.d(TAG, "sendImpression: " + " sended");
                    }
                }

                @Override
                public void onFailure(Call<AdResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Converts a coin total to money as coins × howmuch ÷ howmanycoins, using the rates getData
     * saved. Example: 170 coins with howmuch 1 and howmanycoins 100 gives 1.7, shown as 1.7$ for
     * USD. An unlisted currency code leaves the text unchanged, but the animation still runs and
     * the value is returned.
     */
    private String getMoney(String coins) {
        Log.d(TAG, "getMoney: " + coins);
        double howmanycoins = Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        String currency = sessionManager.getStringValue("currency");
        double howmuch = Double.parseDouble(sessionManager.getStringValue("howmuch"));
        Double totalCoins = Double.parseDouble(coins);
        Double res = (totalCoins * howmuch) / howmanycoins;
        Log.d(TAG, "getMoney: " + res);
        switch (currency) {
            case "USD": {
                binding.tvRs.animateText(String.valueOf(res).concat("$"));
                break;
            }
            case "EUR": {
                binding.tvRs.animateText(String.valueOf(res).concat("€"));
                break;
            }
            case "INR": {
                binding.tvRs.animateText(String.valueOf(res).concat("₹"));
                break;
            }
            case "GBP": {
                binding.tvRs.animateText(String.valueOf(res).concat("£"));
                break;
            }
        }
        binding.tvRs.animate();
        return String.valueOf(res);
    }

    /**
     * Of these callbacks, only onAdClosed acts: it finishes the activity, so leaving happens after
     * the Google interstitial is dismissed.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Builds the Facebook interstitial listener and stores it in a field for initMain to attach.
     * Only a dismissal acts: it finishes the activity; the other callbacks just log.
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
                // Interstitial dismissed callback
                finish();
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

    @Override
    protected void onDestroy() {
        // Stops the connectivity poll so no more checks are posted to a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
