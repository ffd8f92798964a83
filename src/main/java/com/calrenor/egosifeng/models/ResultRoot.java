/*
 * Gson maps a contest result reply: status, result text, the contest status as text, the winning
 * number and a list of bets. Each bet pairs a user id with a won flag. The boxed types leave any
 * field null when its key is missing, so callers must null-check a value such as getWon() before
 * unboxing it in a condition.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("contest_status")
    private String mContestStatus;
    @SerializedName("winning_number")
    private Long mWinningNumber;
    @SerializedName("bets")
    private List<Bet> mBets;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public String getContestStatus() {
        return mContestStatus;
    }

    public Long getWinningNumber() {
        return mWinningNumber;
    }

    public List<Bet> getBets() {
        return mBets;
    }

    public static class Bet {

        @SerializedName("user_id")
        private Long mUserId;
        @SerializedName("won")
        private Boolean mWon;

        public Long getUserId() {
            return mUserId;
        }

        public Boolean getWon() {
            return mWon;
        }
    }
}
