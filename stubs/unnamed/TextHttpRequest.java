/*
 * Stand-in (stubs/): a request whose answer is the response body as text, on volley.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class TextHttpRequest extends HttpRequest<String> {
    private final HttpResult.Listener<String> listener;

    public TextHttpRequest(int method, String url, HttpResult.Listener<String> listener,
                           HttpResult.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected HttpResult<String> parseNetworkResponse(HttpRawResponse response) {
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        return new HttpResult<>(Response.success(text, HttpHeaderParser.parseCacheHeaders(response)));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
