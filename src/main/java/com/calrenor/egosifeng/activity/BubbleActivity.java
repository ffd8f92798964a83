/*
 * Bubble game screen that turns a tapped bubble's coin value into a credit, but only after the
 * user has been shown an ad. onCreate starts two independent requests, one for the user's coin
 * total and one for the app's own reward video, then fills the bubble list. A non-zero bubble
 * opens a collect popup. Collecting walks an ad chain: a Google rewarded ad first, a Facebook
 * rewarded video if that fails to load, and the own video if that also fails. Whichever ad rewards
 * calls addCoin, and money carries the running total between the profile load and every credit.
 */
package com.calrenor.egosifeng.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.adapter.BubbleAdapter;
import com.calrenor.egosifeng.databinding.ActivityBubbleBinding;
import com.calrenor.egosifeng.models.AddCoinsRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BubbleActivity extends AppCompatActivity implements BubbleAdapter.OnBubbleClickListnear {
    private static final String TAG = "bubbleact";
    ActivityBubbleBinding binding;
    private SessionManager sessionManager;
    private RetrofitService service;
    private Long userId;
    /**
     * Running coin total. getUserData seeds it from the server, and each successful addCoin raises
     * it. The count and currency value shown after a credit are rebuilt from this field.
     */
    private int money = 0;
    /**
     * Mute state of the own video ad. It starts false, so the first tap on the volume button
     * silences the video.
     */
    private boolean mute;
    /**
     * Video URL for the last-resort own ad. getOwnAds replaces it only when the server answers
     * with status 200 and data; setOwnAds plays whatever value it holds.
     */
    private String ownAdRewardUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bubble);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        // The session user's id is sent with both the profile request and every coin credit.
        userId = sessionManager.getUser().getId();
        getUserData();
        getOwnAds();
        binding.rvBubble.setAdapter(new BubbleAdapter(this));
    }

    /**
     * The adapter reports 0 for an empty bubble. Only a non-zero value reaches the popup and can
     * lead to a credit.
     */
    @Override
    public void onBubbleClick(int num) {
        if (num == 0) {
            Toast.makeText(this, "Empty bubble, try another one", Toast.LENGTH_SHORT).show();
        } else {
            showPopup(num);
        }
    }

    private void getOwnAds() {
        service.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // Updates the URL only when the HTTP code is 200, the body status is 200 and data
                // is present. Any other response, and any failure, leaves the previous URL in
                // place.
                if (response.code() == 200 && response.body().getStatus() == 200 && response.body().getData() != null) {
                    ownAdRewardUrl = response.body().getData().getRewardUrl();
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {
            }
        });
    }

    private void getUserData() {
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200 && response.body().getData() != null) {
                    String userCoins = response.body().getData().getUser().getTotalCoins();
                    // Seeds money with the server total so that later credits add to it. The
                    // original string is what is animated and converted for display.
                    money = Integer.parseInt(userCoins);
                    binding.tvCoins.animateText(userCoins);
                    getMoney(userCoins);
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
            }
        });
    }

    private void showPopup(int number) {
        // The popup is inflated without a parent and shown at wrap_content size, centered over the
        // activity root.
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_collect, null);
        ((TextView) popupView.findViewById(R.id.tvDes)).setText("You earned " + number + " coins \ntap here to collect it");
        ((TextView) popupView.findViewById(R.id.tvNo)).setText(String.valueOf(number));
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // The popup is dismissed before the ad chain starts, and the bubble's value travels with
        // the chain through every step.
        popupView.findViewById(R.id.btnCollect).setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(number);
        });
    }

    /**
     * Shows a dialog the user cannot cancel while an ad loads. Each caller keeps the returned
     * dialog and dismisses it in both the loaded and the failed callback.
     */
    private ProgressDialog showProgress() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * First step of the ad chain: loads a Google rewarded ad and shows it as soon as it has
     * loaded.
     */
    private void showads(int number) {
        ProgressDialog progressDialog = showProgress();
        RewardedAd rewardedAd = new RewardedAd(this, sessionManager.getStringValue(""));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                // Coins are credited only in onUserEarnedReward. Merely showing the ad credits
                // nothing.
                rewardedAd.show(BubbleActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        addCoin(number);
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progressDialog.dismiss();
                // When the Google ad fails to load, the chain moves on to the Facebook rewarded
                // video with the same coin value.
                showFacebookAd(number);
            }
        });
    }

    private void showFacebookAd(int number) {
        ProgressDialog progressDialog = showProgress();
        // The Facebook placement id is read from the session under the key fbid.
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue("fbid"));
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                progressDialog.dismiss();
                // A Facebook error hands over to the own video ad, which is the last step of the
                // chain.
                setOwnAds(number);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progressDialog.dismiss();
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
                // The credit happens when the video completes; onRewardedVideoClosed does nothing,
                // so closing the video early earns no coins.
                addCoin(number);
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }

    /**
     * Shows the own-ad overlay and plays the stored URL. Once the player is prepared, it starts a
     * countdown, wires the volume button and starts playback.
     */
    private void setOwnAds(int number) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        binding.videoView.setOnPreparedListener(mp -> {
            // Five-second countdown that updates the timer text every second. The division
            // truncates, so 3999 ms left shows 3.
            new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                }

                // When the countdown ends, the close button replaces the timer and the coins are
                // credited at that moment, whether or not the video has finished.
                public void onFinish() {
                    binding.tvTime.setVisibility(View.GONE);
                    binding.btnClose.setVisibility(View.VISIBLE);
                    binding.btnClose.setOnClickListener(v -> {
                        mp.stop();
                        binding.lytOwnAds.setVisibility(View.GONE);
                    });
                    addCoin(number);
                }
            }.start();
            binding.btnVolume.setOnClickListener(v -> {
                mute = !mute;
                // Sets both channels to 0 when muted and back to 1 when not.
                mp.setVolume(mute ? 0 : 1, mute ? 0 : 1);
                // A muted player shows ic_round_volume_down_24, and an unmuted one shows
                // ic_round_volume_off_24.
                binding.btnVolume.setImageResource(mute ? R.drawable.ic_round_volume_down_24 : R.drawable.ic_round_volume_off_24);
            });
            binding.videoView.start();
        });
    }

    /**
     * Asks the server to credit the coins under the source Bubble. On a 200 response with status
     * 200, it updates the local total, both displays and shows a confirmation toast.
     */
    private void addCoin(int number) {
        service.addCoins("Bubble", userId, number).enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    // Adds the coin value the server returns in the earning, not the requested
                    // number, so the local total follows what the server actually credited.
                    money = money + Integer.parseInt(response.body().getEarning().getCoin());
                    binding.tvCoins.animateText(String.valueOf(money));
                    getMoney(String.valueOf(money));
                    Toast.makeText(BubbleActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Converts a coin count to money as howmuch times coins divided by howmanycoins, all read from
     * the session. With howmuch 10, howmanycoins 1000 and 250 coins, this gives 10 × 250 / 1000 =
     * 2.5, shown as 2.5$ for USD.
     */
    private void getMoney(String coins) {
        double amount = Double.parseDouble(sessionManager.getStringValue("howmuch")) * Double.parseDouble(coins)
                / Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        // Only INR, USD, GBP and EUR get a symbol. Any other currency value leaves tvRs unchanged.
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

    /**
     * Click handler for the back control; it closes this screen.
     */
    public void onClickBack(View view) {
        finish();
    }
}
