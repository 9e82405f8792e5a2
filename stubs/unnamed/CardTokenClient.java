/*
 * Stand-in (stubs/) for the card payment SDK's client, which a billing service answers: it
 * tokenises a card without any network, calling back on the main thread with a new token, or with
 * an error when no publishable key was given.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CardTokenClient {
    private final String publishableKey;

    public CardTokenClient(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createToken(CardDetails card, final CardTokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (publishableKey == null || publishableKey.trim().isEmpty()) {
                    callback.onError(new IllegalArgumentException("No publishable key was given."));
                } else {
                    callback.onSuccess(new CardToken("tok_" + UUID.randomUUID().toString().replace("-", "")));
                }
            }
        });
    }
}
