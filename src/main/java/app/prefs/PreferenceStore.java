/*
 * Keeps the sound switch as one boolean under the key "sound" in the app-private "settings"
 * preferences file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings; sound is on until turned off.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isSoundOn() {
        return preferences.getBoolean("sound", true);
    }

    public void setSoundOn(boolean soundOn) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        preferences.edit().putBoolean("sound", soundOn).apply();
    }
}
