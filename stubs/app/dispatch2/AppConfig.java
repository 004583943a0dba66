// Stand-in for CameraX 1.0's ImageCapture (camera-core 1.0 is not served): the default settings a
// capture use case starts from.
package app.dispatch2;

public final class AppConfig {

    /** The settings of a capture use case. */
    public static final class Settings {
    }

    public static final Settings DEFAULT_SETTINGS = new Settings();
}
