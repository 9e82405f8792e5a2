package com.privivo.android;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part under Robolectric (registered in robolectric.properties): volley's request
 * queues send every request to the address in the system property "backend.url" (set by the
 * backend stand-in, for example http://127.0.0.1:8080) instead of the host in its URL, so that the
 * app's fixed backend URLs reach a local server.
 */
@Implements(Volley.class)
public class ShadowVolley {

    @Implementation
    protected static RequestQueue newRequestQueue(Context context) {
        return Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String backend = System.getProperty("backend.url");
                return backend == null ? originalUrl : originalUrl.replaceFirst("^[a-z]+://[^/]+", backend);
            }
        }));
    }
}
