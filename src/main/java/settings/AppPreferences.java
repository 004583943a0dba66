/*
 * Lazily created, process-wide holder of the private preference file app_preferences. getInstance
 * builds it on the first call from the initial application, and a double-checked lock on the class
 * makes concurrent first calls share a single instance.
 */
package settings;

import android.app.AppGlobals;
import android.content.Context;
import android.content.SharedPreferences;

/** The app-wide preference file (the chosen locale is kept here), one instance per process. */
public class AppPreferences {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance, not
     * a half-built one.
     */
    private static volatile AppPreferences instance;

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** Returns the shared instance, opening the preference file of the running application on first use. */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(AppGlobals.getInitialApplication());
                }
            }
        }
        return instance;
    }
}
