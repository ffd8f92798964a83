/*
 * Slot machine screen. A spin stops three reel columns on random symbols and pays coins from
 * amounts stored in the session when the middle row has two or three matches. A win opens a
 * collect popup, and collecting runs an ad chain: a Google rewarded ad, a Facebook rewarded video
 * if that fails to load, then the app's own video ad, each crediting through addCoin on reward.
 * getUserData and getOwnAds load the coin total and the own-ad details asynchronously at start.
 * money carries the running total between those loads and every credit.
 */
package com.calrenor.egosifeng.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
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
import com.calrenor.egosifeng.databinding.ActivitySloatMachineBinding;
import com.calrenor.egosifeng.models.AddCoinsRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.retrofit.Const;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SloatMachineActivity extends AppCompatActivity {
    private static final String TAG = "sloatact";
    /**
     * Intent extra key under which the own ad's website URL is passed to WebActivity.
     */
    private static final String WEB = "WEBSITE";
    ActivitySloatMachineBinding binding;
    Random random = new Random();
    private SessionManager sessionManager;
    private RetrofitService service;
    /**
     * adid is the own ad's id from getOwnAds, forwarded to WebActivity when the video is tapped.
     */
    private Long userId, adid;
    private String ownAdRewardUrl = "";
    private String ownWebUrl = "";
    private RewardedAd rewardedAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Running coin total, seeded by getUserData and raised by each successful addCoin.
     */
    private int money = 0;
    /**
     * spinning blocks a new spin until the current one has been scored. mute tracks the own
     * video's volume toggle.
     */
    private boolean spinning, mute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sloat_machine);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        userId = sessionManager.getUser().getId();
        getUserData();
        getOwnAds();
        binding.play.setOnClickListener(v -> play());
    }

    /**
     * reelXY is column X, row Y: the reels flip, the columns stop one after another, each on a random
     * symbol index, then the middle row pays.
     */
    private void play() {
        // Taps during a spin are ignored.
        if (spinning) return;
        spinning = true;
        // Rows of this array are columns: index i holds reels i1, i2 and i3.
        ViewFlipper[][] columns = {{binding.reel11, binding.reel12, binding.reel13},
                {binding.reel21, binding.reel22, binding.reel23}, {binding.reel31, binding.reel32, binding.reel33}};
        for (int i = 0; i < columns.length; i++) {
            ViewFlipper[] column = columns[i];
            for (ViewFlipper reel : column) {
                // Every reel starts flipping its children every 100 ms.
                reel.setFlipInterval(100);
                reel.startFlipping();
            }
            // Column i stops after 800 + 400·i ms, so the columns stop at 800, 1200 and 1600 ms,
            // left to right.
            binding.play.postDelayed(() -> {
                // nextInt(4) picks an index from 0 to 3. That one index is shown on all three
                // reels of the column.
                int symbol = random.nextInt(4);
                for (ViewFlipper reel : column) {
                    reel.stopFlipping();
                    reel.setDisplayedChild(symbol);
                }
            }, 800 + 400 * i);
        }
        // At 2000 ms, after the last column has stopped at 1600 ms, the flag clears and the middle
        // row is scored.
        binding.play.postDelayed(() -> {
            spinning = false;
            int coins = prize(binding.reel12.getDisplayedChild(), binding.reel22.getDisplayedChild(), binding.reel32.getDisplayedChild());
            if (coins > 0) {
                showPopup(coins);
            } else {
                Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
            }
        }, 2000);
    }

    /**
     * Coins for the middle row's shown child indexes; reel12, reel22 and reel32 hold their symbols in
     * one order, so equal indexes are equal symbols.
     */
    int prize(int a, int b, int c) {
        // Three equal indexes, for example 2, 2, 2, pay the session's WIN3 amount.
        if (a == b && b == c) return Integer.parseInt(sessionManager.getStringValue(Const.WIN3));
        // Any pair pays WIN2: 1, 3, 1 matches a and c. Three different indexes, such as 0, 1, 2,
        // pay nothing.
        if (a == b || b == c || a == c) return Integer.parseInt(sessionManager.getStringValue(Const.WIN2));
        return 0;
    }

    private void getOwnAds() {
        service.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // The URL, website and id are stored only when the HTTP code is 200, the body
                // status is 200 and data is present. Otherwise the earlier values remain.
                if (response.code() == 200 && response.body().getStatus() == 200 && response.body().getData() != null) {
                    ownAdRewardUrl = response.body().getData().getRewardUrl();
                    ownWebUrl = response.body().getData().getWebsite();
                    adid = response.body().getData().getId();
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
                    // Seeds money with the server total; the string itself is animated and
                    // converted.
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

    /**
     * Builds the collect popup, animates it in and shows it centered. Its button dismisses the
     * popup and starts the ad chain for the won amount.
     */
    private void showPopup(int number) {
        View customPopupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_collect, null);
        TextView tvDes = customPopupView.findViewById(R.id.tvDes);
        TextView tvNo = customPopupView.findViewById(R.id.tvNo);
        customPopupView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));
        Spannable spannable = new SpannableString("You earned " + number + " coins \n" + "tap here to collect it");
        // "You earned " is 11 characters long, so the span starts at index 11 and covers the
        // prize's digits. For 50, it colors indexes 11 to 13, which is just "50", yellow.
        spannable.setSpan(new ForegroundColorSpan(Color.YELLOW), 11, 11 + String.valueOf(number).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(spannable);
        tvNo.setText(String.valueOf(number));
        PopupWindow popupWindow = new PopupWindow(customPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        customPopupView.findViewById(R.id.btnCollect).setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(number);
        });
    }

    /**
     * Shows an indeterminate dialog the user cannot cancel while an ad loads. Both load callbacks
     * dismiss it.
     */
    private ProgressDialog showProgress() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    private void showads(int number) {
        ProgressDialog progressDialog = showProgress();
        rewardedAd = new RewardedAd(this, sessionManager.getStringValue(""));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                // The credit comes only from onUserEarnedReward.
                rewardedAd.show(SloatMachineActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        addCoin(number);
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progressDialog.dismiss();
                // A Google load failure moves on to the Facebook rewarded video with the same
                // amount.
                showFacebookAd(number);
            }
        });
    }

    private void showFacebookAd(int number) {
        ProgressDialog progressDialog = showProgress();
        // The Facebook placement id comes from the session key fbid.
        rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue("fbid"));
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                progressDialog.dismiss();
                // A Facebook error opens the own video ad, then logs the error text.
                setOwnAds(number);
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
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
                // Credits on completion; closing the video does nothing, so an early close earns
                // no coins.
                addCoin(number);
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }

    /**
     * Last step of the ad chain. It plays the stored own-ad URL in the overlay and credits after a
     * five-second countdown.
     */
    private void setOwnAds(int number) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        // Tapping the video opens WebActivity with the ad id, the website URL and a FROM extra.
        // Playback is not stopped here.
        binding.videoView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("ADID", String.valueOf(adid));
            intent.putExtra(WEB, ownWebUrl);
            intent.putExtra("FROM", "REWARED");
            startActivity(intent);
        });
        binding.videoView.setOnPreparedListener(mp -> {
            // The countdown ticks every second, showing the seconds left truncated, so 2999 ms
            // shows 2.
            new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                }

                // When the countdown ends, the timer hides, the close button appears and the coins
                // are credited, whether or not the video has finished.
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
            // Toggles mute, setting both channels to 0 or 1 and swapping the button icon.
            binding.btnVolume.setOnClickListener(v -> {
                mute = !mute;
                mp.setVolume(mute ? 0 : 1, mute ? 0 : 1);
                binding.btnVolume.setImageResource(mute ? R.drawable.ic_round_volume_down_24 : R.drawable.ic_round_volume_off_24);
            });
            binding.videoView.start();
        });
    }

    /**
     * Credits the coins under the source Slot. On a 200 response with status 200, it adds the
     * amount the server reports and refreshes both displays.
     */
    private void addCoin(int number) {
        service.addCoins("Slot", userId, number).enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    // The server's earning value is added, not the requested number.
                    money = money + Integer.parseInt(response.body().getEarning().getCoin());
                    binding.tvCoins.animateText(String.valueOf(money));
                    getMoney(String.valueOf(money));
                    Toast.makeText(SloatMachineActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Money value = howmuch × coins / howmanycoins, read from the session. With howmuch 1,
     * howmanycoins 100 and 450 coins, the result is 4.5, shown as 4.5€ for EUR.
     */
    private void getMoney(String coins) {
        double amount = Double.parseDouble(sessionManager.getStringValue("howmuch")) * Double.parseDouble(coins)
                / Double.parseDouble(sessionManager.getStringValue("howmanycoins"));
        // Only INR, USD, GBP and EUR are handled. Any other currency leaves tvRs untouched.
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
     * Click handler for the back control; it finishes the activity.
     */
    public void onClickBack(View view) {
        finish();
    }
}
