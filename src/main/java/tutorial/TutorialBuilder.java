/*
 * HintPreferences subclass with two thin aliases: setEnabled forwards to setTutorialEnabled, and
 * show forwards its id to reset without displaying anything itself.
 */
package tutorial;

import android.content.Context;

import app.hint.prefs.HintPreferences;

// Turns the explorer tutorial back on (the shared intro store).
public class TutorialBuilder extends HintPreferences {
    public TutorialBuilder(Context context) {
        super(context);
    }

    public void setEnabled(boolean enabled) {
        setTutorialEnabled(enabled);
    }

    /** Clears the shown mark of the hint, so it shows the next time it is built. */
    public void show(String usageId) {
        reset(usageId);
    }
}
