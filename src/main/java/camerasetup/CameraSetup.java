/*
 * Checks two things in order and returns normally only when both hold: the application context
 * implements CameraXConfig.Provider, and the configuration it returns is not null. The
 * configuration is only checked here, not stored.
 */
package camerasetup;

import android.content.Context;

import androidx.camera.core.CameraXConfig;

import setuperrors.ConfigException;
import setuperrors.ProviderException;

/**
 * Camera start-up check at application start: the application must provide the CameraX
 * configuration (CameraXConfig.Provider) that the camera screens initialize with.
 */
public final class CameraSetup {

    private CameraSetup() {
    }

    public static void setup(Context context) throws ConfigException, ProviderException {
        // The application context is what gets checked, so any context of the app gives the same
        // result.
        Context application = context.getApplicationContext();
        if (!(application instanceof CameraXConfig.Provider)) {
            throw new ConfigException("The application does not provide a CameraX configuration");
        }
        CameraXConfig config = ((CameraXConfig.Provider) application).getCameraXConfig();
        if (config == null) {
            throw new ProviderException("The CameraX configuration provider returned null");
        }
    }
}
