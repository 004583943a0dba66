/*
 * Static helpers that join a list into one comma-separated string for event properties.
 */
package listeners;

import android.text.TextUtils;

import java.util.List;

/**
 * Builds the analytics event property values of the intro choices: the selected ids or names,
 * comma-separated.
 */
public final class TrackEventProperties {

    private TrackEventProperties() {
    }

    public static String ateTrackEventProperty(List<Integer> ids) {
        // Null gives ""; an empty list also gives "", and e.g. [3, 7] gives "3,7" with no spaces.
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    public static String ateTrackEventPropertyName(List<String> names) {
        return names == null ? "" : TextUtils.join(",", names);
    }
}
