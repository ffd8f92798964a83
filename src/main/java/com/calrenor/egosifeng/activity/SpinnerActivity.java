/*
 * Runs a daily prize wheel and turns a win into coins. onCreate fires four independent requests:
 * the coin balance (also shown as money), the wheel items, the spins left and the reward URL of
 * the app's own ad. A spin click asks the backend to spend a spin, and only if it succeeds does
 * the wheel turn with sound and a pulsing button. When the wheel stops, onStopRotation offers the
 * won number in a popup. Collecting it runs a chain of rewarded ads (Google, then Facebook, then
 * the own video), and whichever one reports a reward credits the coins through addCoin.
 */
package com.calrenor.egosifeng.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.calrenor.egosifeng.databinding.ActivitySpinBinding;
import com.calrenor.egosifeng.models.AddCoinsRoot;
import com.calrenor.egosifeng.models.CasinoDetailRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.models.SpinRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;
import com.calrenor.egosifeng.spinner.SpinningWheelView;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the wheel's rotation listener in onCreate; only the stop callback does any work.
 */
public class SpinnerActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener {
    private static final String TAG = "spinneract";
    ActivitySpinBinding binding;
    private SessionManager sessionManager;
    private RetrofitService service;
    private Long userId;
    /**
     * Starts at 0, so a click before getSpin answers is refused with the no-spins toast; every
     * spin reply replaces it.
     */
    private long spinsLeft = 0;
    /**
     * Balance last known to this screen: set from the profile, then raised by each credited
     * earning so the label needs no refetch.
     */
    private int money = 0;
    private boolean mute;
    /**
     * Video URL for the last fallback ad; stays empty until getOwnAds succeeds.
     */
    private String ownAdRewardUrl = "";
    private Animation btnAnimation;
    /**
     * Created fresh by startplayer on each spin and stopped in onStopRotation.
     */
    MediaPlayer player2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spin);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        userId = sessionManager.getUser().getId();
        getUserData();
        getData();
        getSpin();
        getOwnAds();
        // Shrinks the button to 80% around its centre; sendSpin sets the timing so it pulses while
        // the wheel turns.
        btnAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        binding.wheel.setOnRotationListener(this);
        binding.btnspin.setOnClickListener(v -> {
            if (spinsLeft <= 0) {
                Toast.makeText(this, "No spins left today, come back tomorrow", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before the request so repeated taps can't send several spins; it is
            // re-enabled when the wheel stops, on a refused spin, or on a network failure.
            binding.btnspin.setEnabled(false);
            sendSpin();
        });
    }

    private void getData() {
        service.getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                // An empty item list leaves the wheel as the layout set it.
                if (response.code() == 200 && response.body().getStatus() == 200 && !response.body().getWheel().isEmpty()) {
                    binding.wheel.setItems(response.body().getWheel());
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {
            }
        });
    }

    private void getSpin() {
        service.getSpin(userId).enqueue(new Callback<SpinRoot>() {
            @Override
            public void onResponse(Call<SpinRoot> call, Response<SpinRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    showSpinsLeft(response.body().getSpinsLeft());
                }
            }

            @Override
            public void onFailure(Call<SpinRoot> call, Throwable t) {
            }
        });
    }

    private void sendSpin() {
        service.sendSpin(userId).enqueue(new Callback<SpinRoot>() {
            @Override
            public void onResponse(Call<SpinRoot> call, Response<SpinRoot> response) {
                if (response.code() == 200) {
                    // Spins left are taken from any HTTP 200 reply, even a refused one, so the
                    // counter follows the server.
                    showSpinsLeft(response.body().getSpinsLeft());
                    if (response.body().getStatus() == 200) {
                        startplayer();
                        // The wheel calls onStopRotation when it settles, and that callback
                        // re-enables the button and shows the prize.
                        binding.wheel.rotate(180, 10000, 60);
                        // 250 ms halves, reversed and repeated forever, make the button swing
                        // between full and 80% size until onStopRotation cancels it.
                        btnAnimation.setDuration(250);
                        btnAnimation.setRepeatCount(Animation.INFINITE);
                        btnAnimation.setFillAfter(true);
                        btnAnimation.setRepeatMode(Animation.REVERSE);
                        binding.btnspin.startAnimation(btnAnimation);
                    } else {
                        binding.btnspin.setEnabled(true);
                        // Shows the server's result text for the refused spin.
                        Toast.makeText(SpinnerActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SpinRoot> call, Throwable t) {
                binding.btnspin.setEnabled(true);
            }
        });
    }

    /**
     * Sole writer of spinsLeft, so the click check and the label always agree.
     */
    private void showSpinsLeft(long left) {
        spinsLeft = left;
        binding.tvSpin.setText(left + " left");
    }

    private void startplayer() {
        player2 = new MediaPlayer();
        try {
            // Plays the bundled wheel sound from 2000 ms in; an IOException is only printed, and
            // the spin goes on without sound.
            AssetFileDescriptor afd2 = getAssets().openFd("wheelsound.mp3");
            player2.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
            player2.prepare();
            player2.seekTo(2000);
            player2.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRotation() {
    }

    @Override
    public void onStopRotation(Object data) {
        btnAnimation.cancel();
        player2.stop();
        binding.btnspin.setEnabled(true);
        // A popup can't be shown over a finishing activity, so a spin that ends after the screen
        // is closed just stops.
        if (!isFinishing()) {
            // The winning item's text must parse as an int: "50" gives a 50-coin popup, while
            // other text throws NumberFormatException.
            showPopup(Integer.parseInt(data.toString()));
        }
    }

    private void getOwnAds() {
        service.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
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
                    // Total coins arrive as text and must be an integer string; the same text
                    // feeds the field, the counter and the money value.
                    String userCoins = response.body().getData().getUser().getTotalCoins();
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
     * Offers the won number in a popup. Tapping collect dismisses it and starts the ad chain, so
     * the coins are credited only after an ad reward.
     */
    private void showPopup(int number) {
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_collect, null);
        ((TextView) popupView.findViewById(R.id.tvDes)).setText("You earned " + number + " coins \ntap here to collect it");
        ((TextView) popupView.findViewById(R.id.tvNo)).setText(String.valueOf(number));
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupView.findViewById(R.id.btnCollect).setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(number);
        });
    }

    /**
     * Non-cancelable dialog shown while an ad loads; each caller dismisses it on both load success
     * and load failure.
     */
    private ProgressDialog showProgress() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * First step of the ad chain is a Google rewarded ad; if it fails to load, the same number
     * passes to showFacebookAd.
     */
    private void showads(int number) {
        ProgressDialog progressDialog = showProgress();
        RewardedAd rewardedAd = new RewardedAd(this, sessionManager.getStringValue(""));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                rewardedAd.show(SpinnerActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Credits only when the user earns the reward, not when the ad merely
                        // closes.
                        addCoin(number);
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progressDialog.dismiss();
                showFacebookAd(number);
            }
        });
    }

    /**
     * Second step: any load error falls through to the own video, and the credit comes when the
     * video completes.
     */
    private void showFacebookAd(int number) {
        ProgressDialog progressDialog = showProgress();
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue("fbid"));
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                progressDialog.dismiss();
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
                addCoin(number);
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }

    /**
     * Last step: plays ownAdRewardUrl in the overlay and credits once a five-second countdown
     * ends; the close button appears only then.
     */
    private void setOwnAds(int number) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        binding.videoView.setOnPreparedListener(mp -> {
            // Counts 5000 ms in 1000 ms ticks and shows whole seconds left, truncated: 3600 ms
            // shows 3.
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
                    // The credit is tied to the countdown, not to the video's end.
                    addCoin(number);
                }
            }.start();
            binding.btnVolume.setOnClickListener(v -> {
                // mute lives in a field, so its state carries over to later own-ad plays on this
                // screen.
                mute = !mute;
                mp.setVolume(mute ? 0 : 1, mute ? 0 : 1);
                binding.btnVolume.setImageResource(mute ? R.drawable.ic_round_volume_down_24 : R.drawable.ic_round_volume_off_24);
            });
            binding.videoView.start();
        });
    }

    /**
     * Credits with source "Spin"; the balance grows by the coin value in the server's earning
     * rather than by number itself.
     */
    private void addCoin(int number) {
        service.addCoins("Spin", userId, number).enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    money = money + Integer.parseInt(response.body().getEarning().getCoin());
                    binding.tvCoins.animateText(String.valueOf(money));
                    getMoney(String.valueOf(money));
                    Toast.makeText(SpinnerActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Money value is howmuch × coins ÷ howmanycoins from the session: 1 × 500 ÷ 100 = 5.0, shown
     * as "5.0₹" for INR. A currency outside the four cases leaves the label unchanged, and a
     * non-numeric setting throws NumberFormatException.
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

    /**
     * Takes a View so it can serve as a click handler; it closes the screen.
     */
    public void onClickBack(View view) {
        finish();
    }
}
