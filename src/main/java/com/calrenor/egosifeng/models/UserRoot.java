/*
 * Gson maps a reply of status, result and a user object that reuses WithdrawHistoryRoot.User, so a
 * field added there shows up here too.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class UserRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("user")
    private WithdrawHistoryRoot.User mUser;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public WithdrawHistoryRoot.User getUser() {
        return mUser;
    }
}
