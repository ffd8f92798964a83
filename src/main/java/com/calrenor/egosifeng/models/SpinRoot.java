/*
 * Gson maps a spin reply holding a status, a result text, and the spins used and left as boxed
 * numbers, which stay null if the reply omits them.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class SpinRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("spins_used")
    private Long mSpinsUsed;
    @SerializedName("spins_left")
    private Long mSpinsLeft;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public Long getSpinsUsed() {
        return mSpinsUsed;
    }

    public Long getSpinsLeft() {
        return mSpinsLeft;
    }
}
