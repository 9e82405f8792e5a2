/*
 * Stand-in (stubs/) for the card payment SDK's settings: the secret key that charges are made
 * with.
 */
package unnamed;

public class ApiConfig {
    public static String apiKey;
}
