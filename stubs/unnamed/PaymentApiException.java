/*
 * Stand-in (stubs/) for the card payment SDK's error: a charge that was declined or not found.
 */
package unnamed;

public class PaymentApiException extends Exception {
    public PaymentApiException(String message) {
        super(message);
    }
}
