/*
 * Stand-in (stubs/): a failed HttpRequest; it carries volley's error as its cause.
 */
package unnamed;

import com.android.volley.VolleyError;

public class HttpError extends VolleyError {
    public HttpError(Throwable cause) {
        super(cause);
    }
}
