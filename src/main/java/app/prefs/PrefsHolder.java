/*
 * Keeps the shared-preferences repository it is built with in a public field that callers may read
 * or replace.
 */
package app.prefs;

import app.media2.DeviceUtils;

import com.mivero.domainv2.SharedPrefsRepository;

public class PrefsHolder {
    public SharedPrefsRepository prefs;
    public PrefsHolder(SharedPrefsRepository prefs, DeviceUtils deviceUtils) {
        this.prefs = prefs;
    }
}
