/*
 * Stand-in (stubs/) for the card payment SDK's token: the id that a charge takes as its source.
 */
package unnamed;

public class CardToken {
    private final String id;

    CardToken(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
