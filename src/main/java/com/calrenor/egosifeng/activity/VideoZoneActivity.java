/*
 * Pays coins for watching rewarded videos. onCreate loads the balance and the per-video coin
 * amount, and the watch button is enabled, with that amount in its text, only once the details
 * arrive. A watch click tries a Google rewarded ad, then a Facebook rewarded video, then fetches
 * the app's own ad and plays it in an overlay. Any of these that reports a reward calls addCoin,
 * which credits videoCoins under "VideoZone" and grows the shown balance by the coin value the
 * server returns.
 */
package com.calrenor.egosifeng.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityVideoZoneBinding;
import com.calrenor.egosifeng.models.AddCoinsRoot;
import com.calrenor.egosifeng.models.CasinoDetailRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video zone: each rewarded video watched earns the video-zone coins of api/details.
 */
public class VideoZoneActivity extends AppCompatActivity {
    private static final String TAG = "videozoneact";
    ActivityVideoZoneBinding binding;
    private SessionManager sessionManager;
    private RetrofitService service;
    private Long userId;
    /**
     * Balance as this screen knows it: set from the profile, then raised by each credited earning.
     */
    private int money = 0;
    /**
     * Coins per video from the details reply; it stays 0 until getDetails succeeds, and addCoin
     * sends this value.
     */
    private int videoCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_zone);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        userId = sessionManager.getUser().getId();
        getUserData();
        getDetails();
    }

    private void getDetails() {
        service.getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        // The amount read here is what both the button text and every later credit
                        // use.
                        videoCoins = response.body().getData().getVideoZone().intValue();
                        binding.btnWatch.setText("Watch a video and earn " + videoCoins + " coins");
                        binding.btnWatch.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {
            }
        });
    }

    private void getUserData() {
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        // Total coins must be integer text or parseInt throws.
                        String userCoins = response.body().getData().getUser().getTotalCoins();
                        money = Integer.parseInt(userCoins);
                        binding.tvCoins.animateText(userCoins);
                        getMoney(userCoins);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Each click builds a new Google rewarded ad; a load failure moves on to showFacebookAd, and
     * only an earned reward credits.
     */
    public void onClickWatch(View view) {
        RewardedAd rewardedAd = new RewardedAd(this, sessionManager.getStringValue(""));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                rewardedAd.show(VideoZoneActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        addCoin();
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                showFacebookAd();
            }
        });
    }

    /**
     * Second step: a load error fetches the own ad instead, and the credit comes when the video
     * completes.
     */
    private void showFacebookAd() {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue("fbid"));
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                getOwnAds();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                addCoin();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }

    /**
     * The own ad is fetched only after both networks fail, and it plays only on a status-200
     * reply.
     */
    private void getOwnAds() {
        service.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        setOwnAds(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Resets the countdown label and hides the close button, because onFinish leaves them swapped;
     * this way a second own ad on this screen starts with the countdown again.
     */
    private void setOwnAds(OwnAdRoot.Data ad) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.GONE);
        binding.videoView.setVideoURI(Uri.parse(ad.getRewardUrl()));
        binding.videoView.setOnPreparedListener(mp -> {
            // 5000 ms in 1000 ms ticks show whole seconds left, truncated. At the end the close
            // button appears and the coins are credited, whether or not the video has ended.
            new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                }

                public void onFinish() {
                    binding.tvTime.setVisibility(View.GONE);
                    binding.btnClose.setVisibility(View.VISIBLE);
                    binding.btnClose.setOnClickListener(v -> {
                        mp.stop();
                        binding.lytOwnAds.setVisibility(View.GONE);
                    });
                    addCoin();
                }
            }.start();
            binding.videoView.start();
        });
    }

    /**
     * Credits videoCoins with source "VideoZone"; the shown balance grows by the coin value in the
     * server's earning rather than by videoCoins.
     */
    private void addCoin() {
        service.addCoins("VideoZone", userId, videoCoins).enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        money = money + Integer.parseInt(response.body().getEarning().getCoin());
                        binding.tvCoins.animateText(String.valueOf(money));
                        getMoney(String.valueOf(money));
                        Toast.makeText(VideoZoneActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Converts coins to money as howmuch × coins ÷ howmanycoins: 2 × 300 ÷ 100 = 6.0, shown as
     * "6.0$" for USD. Currency codes outside the four cases leave the label as it is.
     */
    private void getMoney(String coins) {
        double amount = Double.parseDouble(sessionManager.getStringValue("howmuch")) * Double.parseDouble(coins)
                / Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        switch (sessionManager.getStringValue("currency")) {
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
    }
}
