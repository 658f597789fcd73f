/*
 * Builds the networking objects that the component caches: a lenient Gson, an OkHttpClient with
 * long timeouts and three interceptors, and a Retrofit YoutubeService built from those two. The
 * client and the service read the running application instance, so they can be built only once
 * that instance exists. Each method makes a new object on every call, and sharing comes from the
 * providers that wrap them.
 */
package com.cydadex.musicplayer.di;

import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydadex.musicplayer.MusicApp;
import com.cydadex.musicplayer.network.ApiKeyInterceptor;
import com.cydadex.musicplayer.network.YoutubeService;
import com.readystatesoftware.chuck.ChuckInterceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {

    public Gson provideGson() {
        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson create = new GsonBuilder().setLenient().create();
        Intrinsics.checkExpressionValueIsNotNull(create, "GsonBuilder().setLenient().create()");
        return create;
    }

    /**
     * Both arguments are checked first and an exception names whichever is null.
     */
    public YoutubeService provideYoutubeService(Gson gson, OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(okHttpClient, "client");
        // The base URL comes from the "api_url" entry in default shared preferences, with a
        // built-in fallback. It is read once per call. Retrofit rejects a base URL whose path does
        // not end in a slash, so a stored value must keep the trailing slash.
        Object create = new Retrofit.Builder()
                .baseUrl(PreferenceManager.getDefaultSharedPreferences(MusicApp.Companion.getInstance())
                        .getString("api_url", "https://www.googleapis.com/youtube/v3/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build().create(YoutubeService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(YoutubeService::class.java)");
        return (YoutubeService) create;
    }

    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A single value of 300 seconds, five minutes, is used for the connect, write and read
        // timeouts.
        long j = (long) 300;
        builder.connectTimeout(j, TimeUnit.SECONDS);
        builder.writeTimeout(j, TimeUnit.SECONDS);
        builder.readTimeout(j, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so logging sees the request after
        // ApiKeyInterceptor has run: it logs, key and bodies included, in debuggable builds only.
        builder.addInterceptor(new ApiKeyInterceptor());

        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor();
        // The debuggable bit is tested by masking the flags, so other bits set in flags do not
        // affect the choice of level.
        httpLoggingInterceptor.setLevel((MusicApp.Companion.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(httpLoggingInterceptor);
        // Chuck is added last, so it sees each request after both the key and logging interceptors
        // have run.
        builder.addInterceptor(new ChuckInterceptor(MusicApp.Companion.getInstance()));
        OkHttpClient build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "client.build()");
        return build;
    }
}
