/*
 * Gson maps a reply whose data object describes one ad: its id plus banner, industrial and reward
 * URLs and a website, all as strings. The outer status and result sit beside data. Any key missing
 * from the JSON leaves the matching field null, so getData() and each URL getter can return null.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class OwnAdRoot {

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

    /**
     * Data is a static nested class, so Gson can build it without an enclosing OwnAdRoot instance.
     */
    public static class Data {

        @SerializedName("id")
        private Long mId;
        @SerializedName("banner_url")
        private String mBannerUrl;
        @SerializedName("industrial_url")
        private String mIndustrialUrl;
        @SerializedName("reward_url")
        private String mRewardUrl;
        @SerializedName("website")
        private String mWebsite;

        public Long getId() {
            return mId;
        }

        public String getBannerUrl() {
            return mBannerUrl;
        }

        public String getIndustrialUrl() {
            return mIndustrialUrl;
        }

        public String getRewardUrl() {
            return mRewardUrl;
        }

        public String getWebsite() {
            return mWebsite;
        }
    }
}
