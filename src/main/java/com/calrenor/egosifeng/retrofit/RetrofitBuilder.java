package com.calrenor.egosifeng.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBuilder {

    /**
     * The system property "egosifeng.base_url" points the app at another backend, e.g. the
     * backend stand-in on this machine; without it Const.BASE_URL is used.
     */
    public static RetrofitService create() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("egosifeng.base_url", Const.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(RetrofitService.class);
    }
}
