// Stand-in for CameraX 1.0 Camera2Config (camera-camera2 1.0.x is not served).
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    /** The default configuration for the Camera2 implementation. */
    public static CameraXConfig defaultConfig() {
        // Only a name here; CameraX's sets the Camera2 camera factory providers.
        return CameraXConfig.of("camera2");
    }
}
