/*
 * Gson reads a reply with a status, a result text and a current_contest list, where each entry
 * carries an id and an end time kept as raw text. The getter returns the list as parsed: null when
 * the key is absent and empty when the array is.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("current_contest")
    private List<CurrentContest> mCurrentContest;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public List<CurrentContest> getCurrentContest() {
        return mCurrentContest;
    }

    public static class CurrentContest {

        @SerializedName("id")
        private Long mId;
        @SerializedName("end_time")
        private String mEndTime;

        public Long getId() {
            return mId;
        }

        public String getEndTime() {
            return mEndTime;
        }
    }
}
