/*
 * Extends HintPreferences with a single bulk reset.
 */
package bubbleprefs;

import android.content.Context;

import app.hint.prefs.HintPreferences;

// Shown marks of the home bubbles (the shared intro store).
public class BubblePrefs extends HintPreferences {
    public BubblePrefs(Context context) {
        super(context);
    }

    /** Clears every shown mark and sets whether tutorials are enabled. */
    public void resetAll(boolean enabled) {
        // apply writes in the background, but the edits apply in order, so the tutorial flag set
        // next is not wiped by this clear.
        preferences().edit().clear().apply();
        setTutorialEnabled(enabled);
    }
}
