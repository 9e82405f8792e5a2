/*
 * Stand-in (stubs/) for the card payment SDK's charge, which a billing service answers. It answers
 * unpaid: create() declines every charge, unless a test's own call to setPaidForTests(true) has
 * set it to pay. Nothing in the app calls that. A paid charge is kept, with a new id, the amount
 * of its params (in cents), card as payment mode and a transaction id, until retrieve(id).
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentCharge {
    private static final Map<String, PaymentCharge> CHARGES = new ConcurrentHashMap<>();
    private static volatile boolean paid;

    private final String id;
    private final long amount;
    private final String transactionId;

    private PaymentCharge(String id, long amount, String transactionId) {
        this.id = id;
        this.amount = amount;
        this.transactionId = transactionId;
    }

    /** Tests only: whether create() pays or declines. */
    public static void setPaidForTests(boolean pays) {
        paid = pays;
    }

    public static PaymentCharge create(Map<String, Object> params) throws PaymentApiException {
        if (!paid) {
            throw new PaymentApiException("Your card was declined.");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        PaymentCharge charge = new PaymentCharge("ch_" + key, ((Number) params.get("amount")).longValue(), "txn_" + key);
        CHARGES.put(charge.id, charge);
        return charge;
    }

    public static PaymentCharge retrieve(String id) throws PaymentApiException {
        PaymentCharge charge = CHARGES.get(id);
        if (charge == null) {
            throw new PaymentApiException("No such charge: " + id);
        }
        return charge;
    }

    public String getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    public String getPaymentMode() {
        return "card";
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPaymentResponse() {
        return "succeeded";
    }
}
