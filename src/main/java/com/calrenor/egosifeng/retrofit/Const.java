/*
 * Gathers string constants shared across the app: key strings, currency codes, backend URLs and ad
 * placement ids. Fields in an interface are implicitly public static final, so each value is a
 * compile-time constant inlined into the classes that read it; changing one means recompiling
 * those classes.
 */
package com.calrenor.egosifeng.retrofit;

public interface Const {


    String WIN3 = "win1";
    String WIN2 = "win2";

    //currency
    String USD = "USD";
    String EUR = "EUR";
    String GBP = "GBP";
    String INR = "INR";
    String CURRENCY = "currency";
    String HOW_MANY_COINS_FORONECURRENCY = "howmanycoins";

    String COUNTRY = "country";
    String HOW_MUCH = "howmuch";
    String MINMUMCOINS = "minmumcoins";

    String BUBBLE_START = "bubblestart";
    String BUBBLE_STOP = "bubblestop";
    String CONTEST = "contest";
    String ISREWARED = "contestrewered";

    //shared preferences
    String IS_LOGIN = "islogin";
    String PREF_NAME = "userpref";
    String USER = "user";

    //url
    String BASE_URL = "https://backend.example/";
    String IMAGE_URl = "https://backend.example/public/storage/";


    //native Ads
    String GOOGLE_AD_ID_NATIVE =    "";
    String FB_AD_ID_NATIVE =        "fbid";

    //interstrial Ad
    String FB_INTERSTRIAL =          "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    String GOOGLE_INTERSTRIAL =     "";

    //banner ad ids
    String FB_BANNER =               "YOUR_FB_BANNER_PLACEMENT_ID";
    String GOOGLE_BANNER =          "";


}
