/*
 * Gson maps a withdraw history reply whose data object lists redeem requests, each with a coin
 * count, a type string and a numeric status. The nested User type also serves UserRoot and
 * VelidateUserRoot, so changing its keys changes what every reply holding it can read. Each nested
 * type is static so that Gson can create it on its own.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawHistoryRoot {

    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    @SerializedName("data")
    private Data mData;

    public Long getStatus() {
        return mStatus;
    }

    public String getResult() {
        return mResult;
    }

    public Data getData() {
        return mData;
    }

    public static class Data {

        @SerializedName("redeem_requests")
        private List<RedeemRequest> mRedeemRequests;

        public List<RedeemRequest> getRedeemRequests() {
            return mRedeemRequests;
        }
    }

    public static class RedeemRequest {

        @SerializedName("coins")
        private Long mCoins;
        @SerializedName("type")
        private String mType;
        /**
         * This status belongs to one request and is separate from the reply's top-level status.
         */
        @SerializedName("status")
        private Long mStatus;

        public Long getCoins() {
            return mCoins;
        }

        public String getType() {
            return mType;
        }

        public Long getStatus() {
            return mStatus;
        }
    }

    /**
     * Gson also fills first_name, last_name and email, but only the five fields that have getters
     * below can be read from outside.
     */
    public static class User {

        @SerializedName("id")
        private Long mId;
        @SerializedName("first_name")
        private String mFirstName;
        @SerializedName("last_name")
        private String mLastName;
        @SerializedName("username")
        private String mUsername;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("mobile")
        private String mMobile;
        @SerializedName("country")
        private String mCountry;
        @SerializedName("refer_code")
        private String mReferCode;

        public Long getId() {
            return mId;
        }

        public String getUsername() {
            return mUsername;
        }

        public String getMobile() {
            return mMobile;
        }

        public String getCountry() {
            return mCountry;
        }

        public String getReferCode() {
            return mReferCode;
        }
    }
}
