/*
 * A thin wrapper over one private SharedPreferences file in which each hint's usage id is a
 * boolean key. A missing key means the hint has not been shown, and the switch defaults to
 * enabled. Writes use apply, so they return at once and reach the disk in the background.
 */
package app.hint.prefs;

import android.content.Context;
import android.content.SharedPreferences;

// Remembers which tutorial hints (by usage id) have been shown, so each shows once, and whether
// tutorials are enabled at all. All the app's intro overlays share this store; it is the app's
// "bubbleCache" file, whose "isShowHelp" switch (the settings screen's help option) turns them off.
public class HintPreferences {
    private static final String PREFS_NAME = "bubbleCache";
    private static final String KEY_ENABLED = "isShowHelp";

    private final SharedPreferences preferences;

    public HintPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Lets subclasses read and write the same file.
     */
    protected SharedPreferences preferences() {
        return preferences;
    }

    public boolean isShown(String usageId) {
        return preferences.getBoolean(usageId, false);
    }

    public void setShown(String usageId) {
        preferences.edit().putBoolean(usageId, true).apply();
    }

    /** Clears the shown mark, so the hint shows again. */
    public void reset(String usageId) {
        // Removing the key, rather than writing false, gives the same not-shown result through the
        // default.
        preferences.edit().remove(usageId).apply();
    }

    public boolean isTutorialEnabled() {
        return preferences.getBoolean(KEY_ENABLED, true);
    }

    public void setTutorialEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
