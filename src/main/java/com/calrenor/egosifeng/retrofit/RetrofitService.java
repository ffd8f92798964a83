/*
 * Declares the backend calls as a Retrofit interface; Retrofit generates the implementation, turns
 * each method into an HTTP request, and the converter registered on the Retrofit instance parses
 * the reply into the model type inside Call<T>. Most calls are form-encoded POSTs whose @Field
 * parameters become name=value pairs in the body, while getDetails and getOwnAds are parameterless
 * GETs. A Call runs once, either through execute on the calling thread or through enqueue with a
 * callback, and must be cloned to be sent again.
 */
package com.calrenor.egosifeng.retrofit;

import com.calrenor.egosifeng.models.AdResponse;
import com.calrenor.egosifeng.models.AddCoinsRoot;
import com.calrenor.egosifeng.models.BetRoot;
import com.calrenor.egosifeng.models.CasinoDetailRoot;
import com.calrenor.egosifeng.models.ContestRoot;
import com.calrenor.egosifeng.models.OwnAdRoot;
import com.calrenor.egosifeng.models.ProfileRoot;
import com.calrenor.egosifeng.models.ResultRoot;
import com.calrenor.egosifeng.models.SpinRoot;
import com.calrenor.egosifeng.models.UserRoot;
import com.calrenor.egosifeng.models.ValidationRoot;
import com.calrenor.egosifeng.models.VelidateUserRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RetrofitService {

    //user
    @FormUrlEncoded
    @POST("api/login")
    Call<VelidateUserRoot> chkUser(@Field("mobile") String contact);

    @FormUrlEncoded
    @POST("api/signup")
    Call<UserRoot> uploadUser(@Field("first_name") String firstName,
                              @Field("email") String email,
                              @Field("last_name") String lastName,
                              @Field("username") String userName,
                              @Field("mobile") String mobile,
                              @Field("firebase_id") String firebaseId,
                              @Field("country") String country,
                              @Field("ref_code") String refCode);

    /**
     * Shares the api/signup path with uploadUser; a caller may pass null for facebookId or
     * googleId, and Retrofit drops that pair from the body.
     */
    @FormUrlEncoded
    @POST("api/signup")
    Call<UserRoot> socialregister(@Field("first_name") String firstName,
                                  @Field("email") String email,
                                  @Field("last_name") String lastName,
                                  @Field("username") String userName,
                                  @Field("firebase_id") String firebaseId,
                                  @Field("facebook_id") String facebookId,
                                  @Field("google_id") String googleId,
                                  @Field("country") String country,
                                  @Field("ref_code") String refCode);

    /**
     * Passing null for both ids produces an empty form body, since null fields are omitted.
     */
    @FormUrlEncoded
    @POST("api/social-login")
    Call<UserRoot> chkSocialLogin(@Field("facebook_id") String facbookId,
                                  @Field("google_id") String googleId);

    @FormUrlEncoded
    @POST("api/has/referCode")
    Call<ValidationRoot> chkReferCode(@Field("term") String term);

    @FormUrlEncoded
    @POST("api/has/username")
    Call<ValidationRoot> chkUserName(@Field("term") String term);

    @FormUrlEncoded
    @POST("api/has/email")
    Call<ValidationRoot> chkemail(@Field("term") String email);

    /**
     * The Long id is sent as its decimal text, for example 42 becomes id=42.
     */
    @FormUrlEncoded
    @POST("api/user/show")
    Call<ProfileRoot> getUserDetails(@Field("id") Long user_Id);

    /**
     * coins is a boxed Integer, so passing null omits the coins pair instead of sending 0.
     */
    @FormUrlEncoded
    @POST("api/add/coins")
    Call<AddCoinsRoot> addCoins(@Field("from") String from, @Field("user_id") Long id, @Field("coins") Integer coins);

    @FormUrlEncoded
    @POST("api/spin/count")
    Call<SpinRoot> sendSpin(@Field("user_id") Long id);

    @FormUrlEncoded
    @POST("api/redeem/index")
    Call<WithdrawHistoryRoot> getHistory(@Field("user_id") Long id);

    /**
     * The amount is sent as a String here, whereas addCoins sends an Integer; whatever text is
     * passed goes out unchanged apart from form encoding.
     */
    @FormUrlEncoded
    @POST("api/redeem")
    Call<AdResponse> sendRequestWithdraw(@Field("user_id") Long userId, @Field("coins") String amount,
                                         @Field("details") String requestDetails, @Field("type") String type);
    @GET("api/details")
    Call<CasinoDetailRoot> getDetails();

    //contest
    @FormUrlEncoded
    @POST("api/contest")
    Call<ContestRoot> getContest(@Field("user_id") String id);

    /**
     * number is a primitive int, so it is always sent, even as 0; the two ids are Strings here
     * though other calls type user ids as Long, and Retrofit sends both as plain text either way.
     */
    @FormUrlEncoded
    @POST("api/bet")
    Call<BetRoot> betContest(@Field("contest_id") String contestId,
                             @Field("user_id") String userId,
                             @Field("number") int number);

    /**
     * The contest id is a Long here while betContest takes it as a String; both reach the server
     * as the same decimal text.
     */
    @FormUrlEncoded
    @POST("api/contest/status")
    Call<ResultRoot> getResult(@Field("contest_id") Long id);

    /**
     * Parameterless GET like getDetails; the reply is parsed into OwnAdRoot.
     */
    @GET("api/advertisement/own")
    Call<OwnAdRoot> getOwnAds();

    /**
     * sendClick and sendImpression post the same id and country fields to different paths and
     * share the AdResponse reply shape; a null country is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/click")
    Call<AdResponse> sendClick(@Field("id") Long id, @Field("country") String country);

    @FormUrlEncoded
    @POST("api/impression")
    Call<AdResponse> sendImpression(@Field("id") Long id, @Field("country") String country);
    /**
     * Sends the same user_id field as sendSpin but to api/spin, and both parse their reply into
     * SpinRoot.
     */
    @FormUrlEncoded
    @POST("api/spin")
    Call<SpinRoot> getSpin(@Field("user_id") Long id);
}
