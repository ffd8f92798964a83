/*
 * Models a reply carrying status, result, two string lists and a data object of mostly numeric
 * settings, which Gson fills by reflection. Fields marked only with @Expose map by their own names
 * (data, result, status, wheel, currency, id), while @SerializedName fields use the snake_case
 * JSON key. @Expose changes parsing only when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; in that mode contest_wheel and every Data field except
 * currency and id would be skipped and stay null. All numeric fields are boxed, so missing keys
 * surface as null rather than 0.
 */
package com.calrenor.egosifeng.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CasinoDetailRoot {
    /**
     * Gson fills this with a new list from the contest_wheel array; a missing key leaves it null
     * rather than empty, so iterate only after a null check.
     */
    @SerializedName("contest_wheel")
    private List<String> contestWheel;
    @Expose
    private Data data;
    @Expose
    private String result;
    @Expose
    private Long status;
    /**
     * Same shape as contestWheel but read from the key wheel, taken from the field name.
     */
    @Expose
    private List<String> wheel;

    public List<String> getContestWheel() {
        return contestWheel;
    }

    public void setContestWheel(List<String> contestWheel) {
        this.contestWheel = contestWheel;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public List<String> getWheel() {
        return wheel;
    }

    public void setWheel(List<String> wheel) {
        this.wheel = wheel;
    }

    /**
     * The two *Number fields and howMuch are Strings while the other counts are Longs; a JSON
     * string like "5" still parses into a Long, but text such as "five" or a fraction like 5.5 in
     * a Long field makes parsing throw.
     */
    public static class Data {
        /**
         * bubbleStart and bubbleStop are independent boxed values; nothing here checks that one is
         * below the other or that either is present.
         */
        @SerializedName("bubble_start")
        private Long bubbleStart;
        @SerializedName("bubble_stop")
        private Long bubbleStop;
        @SerializedName("contest_wheel_number")
        private String contestWheelNumber;
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        private String currency;
        /**
         * Typed Object, so any JSON value is accepted under deleted_at; a non-null value comes
         * back as whatever Gson builds (string, number, map or list) and must be type-checked
         * before use.
         */
        @SerializedName("deleted_at")
        private Object deletedAt;
        @SerializedName("free_spin_limit")
        private Long freeSpinLimit;
        /**
         * Holds a whole number; a JSON value like 100 parses to 100L, while 100.5 makes Gson throw
         * rather than round.
         */
        @SerializedName("how_many_coins_to_one_rs")
        private Long howManyCoinsToOneRs;
        /**
         * Kept as a String, unlike the neighbouring Long counts, so numeric text under how_much
         * stays unparsed and callers must convert it themselves.
         */
        @SerializedName("how_much")
        private String howMuch;
        @Expose
        private Long id;
        @SerializedName("login_bonus")
        private Long loginBonus;
        @SerializedName("min_point_to_redeem")
        private Long minPointToRedeem;
        @SerializedName("three_slot")
        private Long threeSlot;
        @SerializedName("two_slot")
        private Long twoSlot;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("video_zone")
        private Long videoZone;
        @SerializedName("wheel_number")
        private String wheelNumber;

        public Long getBubbleStart() {
            return bubbleStart;
        }

        public void setBubbleStart(Long bubbleStart) {
            this.bubbleStart = bubbleStart;
        }

        public Long getBubbleStop() {
            return bubbleStop;
        }

        public void setBubbleStop(Long bubbleStop) {
            this.bubbleStop = bubbleStop;
        }

        public String getContestWheelNumber() {
            return contestWheelNumber;
        }

        public void setContestWheelNumber(String contestWheelNumber) {
            this.contestWheelNumber = contestWheelNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public Long getFreeSpinLimit() {
            return freeSpinLimit;
        }

        public void setFreeSpinLimit(Long freeSpinLimit) {
            this.freeSpinLimit = freeSpinLimit;
        }

        public Long getHowManyCoinsToOneRs() {
            return howManyCoinsToOneRs;
        }

        public void setHowManyCoinsToOneRs(Long howManyCoinsToOneRs) {
            this.howManyCoinsToOneRs = howManyCoinsToOneRs;
        }

        public String getHowMuch() {
            return howMuch;
        }

        public void setHowMuch(String howMuch) {
            this.howMuch = howMuch;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getLoginBonus() {
            return loginBonus;
        }

        public void setLoginBonus(Long loginBonus) {
            this.loginBonus = loginBonus;
        }

        public Long getMinPointToRedeem() {
            return minPointToRedeem;
        }

        public void setMinPointToRedeem(Long minPointToRedeem) {
            this.minPointToRedeem = minPointToRedeem;
        }

        public Long getThreeSlot() {
            return threeSlot;
        }

        public void setThreeSlot(Long threeSlot) {
            this.threeSlot = threeSlot;
        }

        public Long getTwoSlot() {
            return twoSlot;
        }

        public void setTwoSlot(Long twoSlot) {
            this.twoSlot = twoSlot;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Long getVideoZone() {
            return videoZone;
        }

        public void setVideoZone(Long videoZone) {
            this.videoZone = videoZone;
        }

        public String getWheelNumber() {
            return wheelNumber;
        }

        public void setWheelNumber(String wheelNumber) {
            this.wheelNumber = wheelNumber;
        }

    }
}
