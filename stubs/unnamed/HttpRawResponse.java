/*
 * Stand-in (stubs/): the raw answer to an HttpRequest (status, body, headers), volley's
 * NetworkResponse.
 */
package unnamed;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class HttpRawResponse extends NetworkResponse {
    public HttpRawResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified,
                           long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
    }
}
