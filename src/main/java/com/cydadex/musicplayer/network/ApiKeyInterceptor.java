package com.cydadex.musicplayer.network;

import h.D;
import h.E;
import h.M;
import h.Q;

/**
 * Rewrites every outgoing request to carry one extra query parameter before the call proceeds.
 */
public final class ApiKeyInterceptor implements E {

    @Override
    public Q a(E.a_2 chain) {
        M request = chain.l();

        // Appends the API key as a query parameter to every request
        D.a_2 urlBuilder = request.g().i();
        // The same literal key is added to every request, whatever its path or existing
        // parameters.
        urlBuilder.b("key", "YOUR_YOUTUBE_API_KEY");
        D url = urlBuilder.a();

        M.a_2 requestBuilder = request.f();
        requestBuilder.a(url);
        M newRequest = requestBuilder.a();
        // The rebuilt request is the one passed on. The original request object is left unchanged.
        Q response = chain.a(newRequest);
        return response;
    }
}
