package introprefs;

import android.content.Context;

import app.hint.prefs.HintPreferences;

// Shown marks of the main-screen hints (the shared intro store).
public class TutorialHistory extends HintPreferences {
    public TutorialHistory(Context context) {
        super(context);
    }
}
