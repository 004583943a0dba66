// Stand-in for CameraX 1.0 CameraXConfig (camera-core 1.0.x is not served); the camera itself is a device.
package androidx.camera.core;

/**
 * Only a name here; CameraX's comes from its Builder, with camera providers.
 */
public final class CameraXConfig {

    /** Supplies the configuration CameraX initializes with; implemented by the Application. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    private final String implementation;

    CameraXConfig(String implementation) {
        this.implementation = implementation;
    }

    /** For Camera2Config only. */
    public static CameraXConfig of(String implementation) {
        return new CameraXConfig(implementation);
    }
}
