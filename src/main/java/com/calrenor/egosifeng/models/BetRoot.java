/*
 * Gson fills the status number and result text of a reply, and a missing key leaves its getter
 * returning null.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class BetRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }
}
