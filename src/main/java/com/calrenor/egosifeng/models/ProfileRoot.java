/*
 * Gson maps a profile reply: status and result sit at the top, and data holds a user with a total
 * coin count and a list of earnings. Each earning keeps its coin amount, source and creation time
 * as raw strings, so callers parse numbers and dates themselves. The nested types are static,
 * which lets Gson create them without an enclosing ProfileRoot.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileRoot {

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

        @SerializedName("user")
        private User mUser;
        @SerializedName("earnings")
        private List<Earning> mEarnings;

        public User getUser() {
            return mUser;
        }

        /**
         * The list keeps the JSON array order, and the bubble test reads its last element as the
         * newest credit.
         */
        public List<Earning> getEarnings() {
            return mEarnings;
        }
    }

    public static class User {

        @SerializedName("total_coins")
        private String mTotalCoins;

        public String getTotalCoins() {
            return mTotalCoins;
        }
    }

    public static class Earning {

        @SerializedName("coin")
        private String mCoin;
        @SerializedName("from")
        private String mFrom;
        @SerializedName("created_at")
        private String mCreatedAt;

        public String getCoin() {
            return mCoin;
        }

        public String getFrom() {
            return mFrom;
        }

        public String getCreatedAt() {
            return mCreatedAt;
        }
    }
}
