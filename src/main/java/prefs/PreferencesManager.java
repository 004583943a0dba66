/*
 * Reads whether a hint has been shown by passing the usage id straight to the isShown check
 * inherited from HintPreferences.
 */
package prefs;

import android.content.Context;

import app.hint.prefs.HintPreferences;

// Shown marks of the add-checkin hints (the shared intro store).
public class PreferencesManager extends HintPreferences {
    public PreferencesManager(Context context) {
        super(context);
    }

    public boolean isDisplayed(String usageId) {
        return isShown(usageId);
    }
}
