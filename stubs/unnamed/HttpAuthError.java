/*
 * Stand-in (stubs/): the error that a request's headers may throw, volley's AuthFailureError.
 */
package unnamed;

import com.android.volley.AuthFailureError;

public class HttpAuthError extends AuthFailureError {
}
