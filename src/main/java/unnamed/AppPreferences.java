package unnamed;

/**
 * The app's shared preferences: the file that the login token is kept in.
 */
public class AppPreferences {
    public static final String NAME = "app_preferences";
}
