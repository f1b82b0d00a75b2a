/*
 * A read-only view over AppPreferences that exposes two values.
 */
package local;

/**
 * What the header interceptor reads from the preferences: the session token and the language.
 */
public final class LocalDataSource {

    public final AppPreferences preferences;

    public LocalDataSource(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** The token stored at login or registration, or null when nobody is logged in. */
    public String getToken() {
        // Read from the raw SharedPreferences, because AppPreferences has no token getter.
        return preferences.preferences.getString("token", null);
    }

    public String getLanguage() {
        // Falls back to "en" through AppPreferences.getLanguage.
        return preferences.getLanguage();
    }
}
