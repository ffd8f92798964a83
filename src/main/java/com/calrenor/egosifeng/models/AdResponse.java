/*
 * Holds a bare status-and-result reply that Gson fills by mapping the JSON keys status and result
 * onto the two fields; a missing key leaves its field null.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class AdResponse {
    @SerializedName("status")
    private Long mStatus;

    @SerializedName("result")
    private String mResult;

    public String getResult() {
        return mResult;
    }


    public void setResult(String mResult) {
        this.mResult = mResult;
    }

    public Long getStatus() {
        return mStatus;
    }


    public void setStatus(Long mStatus) {
        this.mStatus = mStatus;
    }

}
