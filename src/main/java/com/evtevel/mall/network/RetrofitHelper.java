/*
 * Creates the Retrofit API used by network calls. Each call builds a new OkHttp client with
 * Config.HTTP_TIMEOUT and a Gson plus RxJava2 Retrofit on the base URL that getBaseUrl picks.
 */
package com.evtevel.mall.network;

import android.text.TextUtils;

import com.evtevel.mall.common.Config;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * The system property that points the app at another server, such as this machine's
     * stand-in update server.
     */
    public static final String BASE_URL_PROPERTY = "evtevel.base.url";

    /**
     * The API for a call with these parameters.
     */
    public static ApiService setParamsCompleteGetAPI(Map<String, String> params) {
        // Each of the three timeouts is read as milliseconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(Config.HTTP_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(Config.HTTP_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(Config.HTTP_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in "/", so every source getBaseUrl
        // uses must end that way.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    static String getBaseUrl() {
        // Config.BASE_URL wins when it is non-empty; otherwise Config.TEST_ADDRESS is used.
        String url = TextUtils.isEmpty(Config.BASE_URL) ? Config.TEST_ADDRESS : Config.BASE_URL;
        // A set evtevel.base.url system property overrides both, and without it the choice above
        // is returned.
        return System.getProperty(BASE_URL_PROPERTY, url);
    }
}
