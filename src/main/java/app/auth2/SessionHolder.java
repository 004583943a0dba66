/*
 * Keeps the SharedPrefsRepository given at construction in a public, reassignable field.
 */
package app.auth2;

import com.mivero.domainv2.SharedPrefsRepository;
import app.media2.DeviceUtils;

public class SessionHolder {
    public SharedPrefsRepository prefsRepository;

    public SessionHolder(SharedPrefsRepository prefsRepository, DeviceUtils helper) {
        this.prefsRepository = prefsRepository;
    }
}
