/*
 * Bundles what check-in callbacks share: the preferences, two repositories and a device helper
 * fixed at construction, plus checkinCallback, which is set afterwards. FeaturesLoadCallback casts
 * that callback to OfflineCheckinsActivity, so it must be one before features load.
 */
package app.checkin.callback;

import app.media2.DeviceUtils;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;

public class CheckinDependencies {
    public CheckinCallback checkinCallback;
    public SharedPrefsRepository prefs;
    public final AlreRioRepository alreRioRepository;
    public final BusinessRepository businessRepository;
    public final DeviceUtils syncScheduler;

    public CheckinDependencies(SharedPrefsRepository sharedPrefsRepository, AlreRioRepository alreRioRepository, BusinessRepository businessRepository, DeviceUtils deviceUtils) {
        prefs = sharedPrefsRepository;
        this.alreRioRepository = alreRioRepository;
        this.businessRepository = businessRepository;
        syncScheduler = deviceUtils;
    }
}
