/*
 * Betting screen for the contest that HomeActivity stored in the session under the key contest.
 * onCreate parses the stored contest and, when one exists, loads the selectable numbers and starts
 * asking for the result. getStatus re-posts itself on the handler only while the contest is still
 * running, and onDestroy clears the handler so no request is queued after the screen closes. The
 * number last tapped in NumberAdapter is kept in a field and sent by onClickBet.
 */
package com.calrenor.egosifeng.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.adapter.NumberAdapter;
import com.calrenor.egosifeng.databinding.ActivitySpinner24hourBinding;
import com.calrenor.egosifeng.models.BetRoot;
import com.calrenor.egosifeng.models.CasinoDetailRoot;
import com.calrenor.egosifeng.models.ContestRoot;
import com.calrenor.egosifeng.models.ResultRoot;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lucky winner contest: a bet on one contest_wheel number of the contest Home cached. Its status is
 * asked every second until it has ended, then the winning number and the user's outcome show.
 */
public class Spinner24hourActivity extends AppCompatActivity implements NumberAdapter.OnNumberClick {
    private static final String TAG = "spinner24act";
    ActivitySpinner24hourBinding binding;
    private SessionManager sessionManager;
    private RetrofitService service;
    /**
     * First current contest from the cached JSON. It stays null when nothing was cached, and in
     * that case getStatus and onClickBet are never reached through this screen's flow.
     */
    private ContestRoot.CurrentContest contest;
    /**
     * Chosen wheel number. It is null until the first tap, and that null is what onClickBet
     * checks.
     */
    private Integer number;
    /**
     * Handler for the one-second polling; onDestroy empties it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spinner24hour);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        String json = sessionManager.getStringValue("contest");
        // With no cached contest, the screen shows a message, hides the bet button and returns
        // before any request is made.
        if (json.isEmpty()) {
            binding.tvStatus.setText("No contest running");
            binding.btnBet.setVisibility(View.GONE);
            return;
        }
        // Only the first entry of getCurrentContest is used.
        contest = new Gson().fromJson(json, ContestRoot.class).getCurrentContest().get(0);
        getNumbers();
        getStatus();
    }

    private void getNumbers() {
        service.getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        // The contest wheel numbers become the list, and this activity receives
                        // the taps.
                        binding.rvNumbers.setAdapter(new NumberAdapter(response.body().getContestWheel(), Spinner24hourActivity.this));
                    }
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {

            }
        });
    }

    private void getStatus() {
        service.getResult(contest.getId()).enqueue(new Callback<ResultRoot>() {
            @Override
            public void onResponse(Call<ResultRoot> call, Response<ResultRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        ResultRoot root = response.body();
                        // The exact string "ended" stops polling and shows the winning number with
                        // the user's outcome.
                        if ("ended".equals(root.getContestStatus())) {
                            binding.tvStatus.setText("Winning number " + root.getWinningNumber() + "\n" + outcome(root));
                        } else {
                            binding.tvStatus.setText("Contest is running until " + contest.getEndTime());
                            // Only the running branch posts again. A non-200 answer, another
                            // status or a failure stops polling for good.
                            handler.postDelayed(() -> getStatus(), 1000);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Scans the bets for the first one whose user id equals the session user's id, using equals to
     * compare values. With no match, the user placed no bet.
     */
    private String outcome(ResultRoot root) {
        for (ResultRoot.Bet bet : root.getBets()) {
            if (bet.getUserId().equals(sessionManager.getUser().getId())) {
                return bet.getWon() ? "You won" : "You lost";
            }
        }
        return "You placed no bet";
    }

    @Override
    public void onNumClick(int num) {
        // Each tap replaces the previous choice, so the last number tapped is the one sent.
        number = num;
    }

    public void onClickBet(View view) {
        if (number == null) {
            Toast.makeText(this, "Choose a number first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The contest id and the user id are sent as strings, and the number as an int.
        service.betContest(String.valueOf(contest.getId()), String.valueOf(sessionManager.getUser().getId()), number).enqueue(new Callback<BetRoot>() {
            @Override
            public void onResponse(Call<BetRoot> call, Response<BetRoot> response) {
                if (response.code() == 200) {
                    // Any 200 response shows the server's result text, whatever the body status.
                    Toast.makeText(Spinner24hourActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BetRoot> call, Throwable t) {

            }
        });
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including a queued getStatus.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
