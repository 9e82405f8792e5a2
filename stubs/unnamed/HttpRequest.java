/*
 * Stand-in (stubs/): the HTTP request type that StripeActivity builds, handed on to volley's
 * Request, which does the sending, retrying and delivery on the main thread.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public abstract class HttpRequest<T> extends Request<T> {

    public HttpRequest(int method, String url, final HttpResult.ErrorListener errorListener) {
        super(method, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(new HttpError(error));
            }
        });
    }

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        return parseNetworkResponse(new HttpRawResponse(response.statusCode, response.data, response.headers,
                response.notModified, response.networkTimeMs)).response;
    }

    /** Turns the raw answer into the request's result; subclasses may wrap it. */
    protected abstract HttpResult<T> parseNetworkResponse(HttpRawResponse response);
}
