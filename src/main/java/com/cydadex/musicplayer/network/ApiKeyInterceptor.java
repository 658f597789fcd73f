/*
 * OkHttp interceptor that rewrites each outgoing request's URL to carry a key query parameter,
 * then sends the rewritten request down the chain and returns its response unchanged.
 */
package com.cydadex.musicplayer.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Appends the API key as a query parameter to every request
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a URL that already has a key
        // parameter ends up with two.
        urlBuilder.addQueryParameter("key", "YOUR_YOUTUBE_API_KEY");
        HttpUrl url = urlBuilder.build();

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(url);
        Request newRequest = requestBuilder.build();
        Response response = chain.proceed(newRequest);
        return response;
    }
}
