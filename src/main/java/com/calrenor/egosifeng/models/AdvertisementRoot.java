/*
 * Models an advertisement-settings reply that Gson builds by reflection: the top level carries
 * status, result and a data object, and data holds one block per ad network under the keys
 * facebook and google. Gson writes the private fields directly through their @SerializedName keys,
 * so the setters play no part in parsing and serve only code that builds or edits an instance by
 * hand. Facebook and Google use the same key set but differ in one type: updated_at is a String in
 * Facebook and an Object in Google. Every field is a boxed or reference type, so any key absent
 * from the JSON stays null.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.SerializedName;

public class AdvertisementRoot {

    /**
     * Boxed so an absent status stays null rather than defaulting to 0; code that compares it to a
     * number must check for null first, since unboxing null throws NullPointerException.
     */
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("result")
    private String mResult;
    /**
     * Nested object under the data key; null when the reply omits data or sends it as JSON null.
     */
    @SerializedName("data")
    private Data mData;

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        this.mStatus = status;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        this.mResult = result;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
    }


    /**
     * Groups the per-network blocks; either getter returns null when its key is missing or null in
     * the JSON, so callers must check before reading placement fields.
     */
    public static class Data {

        @SerializedName("facebook")
        private Facebook mFacebook;
        @SerializedName("google")
        private Google mGoogle;

        public Facebook getFacebook() {
            return mFacebook;
        }

        public void setFacebook(Facebook facebook) {
            this.mFacebook = facebook;
        }

        public Google getGoogle() {
            return mGoogle;
        }

        public void setGoogle(Google google) {
            this.mGoogle = google;
        }

    }


    /**
     * Filled from the facebook key; the Object-typed fields take whatever Gson builds for the JSON
     * value (a string, a number, a boolean, a map, a list or null), so readers must test the
     * runtime type before casting.
     */
    public static class Facebook {

        /**
         * A JSON id such as 12, or the quoted text "12", parses into Long 12; a fractional value
         * like 12.5 makes Gson throw instead of truncating.
         */
        @SerializedName("id")
        private Long mId;
        @SerializedName("publisher_id")
        private String mPublisherId;
        @SerializedName("app_id")
        private String mAppId;
        @SerializedName("native")
        private String mNative;
        @SerializedName("type")
        private String mType;
        @SerializedName("media_type")
        private Object mMediaType;
        @SerializedName("url")
        private Object mUrl;
        @SerializedName("title")
        private Object mTitle;
        @SerializedName("description")
        private Object mDescription;
        @SerializedName("poster_url")
        private Object mPosterUrl;
        /**
         * Boxed Long: a missing show key yields null, and unboxing that into a long throws
         * NullPointerException.
         */
        @SerializedName("show")
        private Long mShow;
        @SerializedName("created_at")
        private Object mCreatedAt;
        /**
         * Declared String, so a JSON string, number or boolean is read as text, but an object or
         * array value under updated_at makes Gson throw; the Google block keeps this key as Object
         * instead.
         */
        @SerializedName("updated_at")
        private String mUpdatedAt;

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            this.mId = id;
        }

        public String getPublisherId() {
            return mPublisherId;
        }

        public void setPublisherId(String publisherId) {
            this.mPublisherId = publisherId;
        }

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            this.mAppId = appId;
        }

        public String getNative() {
            return mNative;
        }

        public void setNative(String nnative) {
            this.mNative = nnative;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            this.mType = type;
        }

        public Object getMediaType() {
            return mMediaType;
        }

        public void setMediaType(Object mediaType) {
            this.mMediaType = mediaType;
        }

        public Object getUrl() {
            return mUrl;
        }

        public void setUrl(Object url) {
            this.mUrl = url;
        }

        public Object getTitle() {
            return mTitle;
        }

        public void setTitle(Object title) {
            this.mTitle = title;
        }

        public Object getDescription() {
            return mDescription;
        }

        public void setDescription(Object description) {
            this.mDescription = description;
        }

        public Object getPosterUrl() {
            return mPosterUrl;
        }

        public void setPosterUrl(Object posterUrl) {
            this.mPosterUrl = posterUrl;
        }

        public Long getShow() {
            return mShow;
        }

        public void setShow(Long show) {
            this.mShow = show;
        }

        public Object getCreatedAt() {
            return mCreatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.mCreatedAt = createdAt;
        }

        public String getUpdatedAt() {
            return mUpdatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.mUpdatedAt = updatedAt;
        }

    }

    /**
     * Mirrors Facebook key for key and is filled from the google key; the only type difference is
     * updated_at, held here as Object so any JSON value, including an object or array, parses
     * without error.
     */
    public static class Google {

        @SerializedName("id")
        private Long mId;
        @SerializedName("publisher_id")
        private String mPublisherId;
        @SerializedName("app_id")
        private String mAppId;
        @SerializedName("native")
        private String mNative;
        @SerializedName("type")
        private String mType;
        @SerializedName("media_type")
        private Object mMediaType;
        @SerializedName("url")
        private Object mUrl;
        @SerializedName("title")
        private Object mTitle;
        @SerializedName("description")
        private Object mDescription;
        @SerializedName("poster_url")
        private Object mPosterUrl;
        /**
         * Boxed like the Facebook counterpart, so a reply without show leaves null here.
         */
        @SerializedName("show")
        private Long mShow;
        @SerializedName("created_at")
        private Object mCreatedAt;
        /**
         * Object-typed, unlike the String field in Facebook; a string value comes back as a
         * String, a number usually as a Double, so casting must follow the actual runtime type.
         */
        @SerializedName("updated_at")
        private Object mUpdatedAt;

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            this.mId = id;
        }

        public String getPublisherId() {
            return mPublisherId;
        }

        public void setPublisherId(String publisherId) {
            this.mPublisherId = publisherId;
        }

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            this.mAppId = appId;
        }

        public String getNative() {
            return mNative;
        }

        public void setNative(String nnative) {
            this.mNative = nnative;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            this.mType = type;
        }

        public Object getMediaType() {
            return mMediaType;
        }

        public void setMediaType(Object mediaType) {
            this.mMediaType = mediaType;
        }

        public Object getUrl() {
            return mUrl;
        }

        public void setUrl(Object url) {
            this.mUrl = url;
        }

        public Object getTitle() {
            return mTitle;
        }

        public void setTitle(Object title) {
            this.mTitle = title;
        }

        public Object getDescription() {
            return mDescription;
        }

        public void setDescription(Object description) {
            this.mDescription = description;
        }

        public Object getPosterUrl() {
            return mPosterUrl;
        }

        public void setPosterUrl(Object posterUrl) {
            this.mPosterUrl = posterUrl;
        }

        public Long getShow() {
            return mShow;
        }

        public void setShow(Long show) {
            this.mShow = show;
        }

        public Object getCreatedAt() {
            return mCreatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.mCreatedAt = createdAt;
        }

        public Object getUpdatedAt() {
            return mUpdatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.mUpdatedAt = updatedAt;
        }
    }
}
