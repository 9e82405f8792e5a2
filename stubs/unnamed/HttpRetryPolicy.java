/*
 * Stand-in (stubs/): a request's timeout and retries, volley's DefaultRetryPolicy.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

public class HttpRetryPolicy extends DefaultRetryPolicy {
    public HttpRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
