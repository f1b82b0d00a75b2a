/*
 * Wraps one private SharedPreferences file. It offers typed setters for profile fields, readers
 * for login state and language, and a logout that removes the session keys. Every write uses
 * apply, so the value is visible in memory at once and reaches disk asynchronously.
 */
package local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: the logged-in user's session (token, user_type, user_name, phone,
 * email, id, nationality) and the device settings (lang, is_lang_selected, device_id,
 * device_model, fcm_token, isGolden). Callers read and write the other keys straight through
 * preferences.
 */
public final class AppPreferences {

    /**
     * Public so callers can reach keys without an accessor here; they must use the same key names
     * and value types.
     */
    public final SharedPreferences preferences;

    public AppPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setPhone(String phone) {
        preferences.edit().putString("phone", phone).apply();
    }

    public void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }

    /**
     * Read back under the same key by AuthViewModel.getUserName().
     */
    public void setName(String name) {
        preferences.edit().putString("user_name", name).apply();
    }

    public void setNationality(String nationality) {
        preferences.edit().putString("nationality", nationality).apply();
    }

    /**
     * Stored as an int, so it must be read back with getInt; getString on this key throws
     * ClassCastException.
     */
    public void setId(int id) {
        preferences.edit().putInt("id", id).apply();
    }

    /**
     * The user_type written at login or registration; 1 means logged in, 0 that nobody is.
     */
    public int getLoginState() {
        // 0 also when the key was never written or was removed by clear().
        return preferences.getInt("user_type", 0);
    }

    /**
     * The language chosen on the profile screen, "en" or "ar".
     */
    public String getLanguage() {
        // "en" when no language has been stored yet.
        return preferences.getString("lang", "en");
    }

    /**
     * Logs out: forgets the session, keeps the device settings.
     */
    public void clear() {
        // One editor batches all seven removals into a single apply.
        preferences.edit()
                .remove("token")
                .remove("user_type")
                .remove("user_name")
                .remove("phone")
                .remove("email")
                .remove("id")
                .remove("nationality")
                .apply();
    }
}
