/*
 * Stand-in (stubs/): makes volley request queues. When the system property "backend.url" is set
 * (for example http://127.0.0.1:8080), every request goes to that address instead of the host in
 * its URL, so that the app's fixed backend URLs reach a local stand-in server.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class HttpQueues {

    public static RequestQueue newRequestQueue(Context context) {
        return Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String backend = System.getProperty("backend.url");
                return backend == null ? originalUrl : originalUrl.replaceFirst("^[a-z]+://[^/]+", backend);
            }
        }));
    }
}
