/*
 * Stand-in (stubs/) for the card payment SDK's callback: the result of tokenising a card.
 */
package unnamed;

public interface CardTokenCallback {
    void onError(Exception error);

    void onSuccess(CardToken token);
}
