/*
 * Stand-in (stubs/): the parsed answer to an HttpRequest and its listeners, wrapping volley's
 * Response.
 */
package unnamed;

import com.android.volley.Response;

public class HttpResult<T> {
    final Response<T> response;

    HttpResult(Response<T> response) {
        this.response = response;
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(HttpError error);
    }
}
