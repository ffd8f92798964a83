/*
 * Gson maps a JSON reply onto these read-only fields: a numeric status, a result text and an
 * earning object whose coin amount arrives as a string. A key absent from the reply leaves its
 * field null.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class AddCoinsRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("earning")
    private Earning mEarning;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public Earning getEarning() {
        return mEarning;
    }

    public static class Earning {

        @SerializedName("coin")
        private String mCoin;

        public String getCoin() {
            return mCoin;
        }
    }
}
