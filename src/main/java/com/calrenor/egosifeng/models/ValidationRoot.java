/*
 * Gson maps a check reply: status, result text and an exists flag held as a boxed Boolean, which
 * is null when the key is absent.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class ValidationRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("exists")
    private Boolean mExists;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public Boolean getExists() {
        return mExists;
    }
}
