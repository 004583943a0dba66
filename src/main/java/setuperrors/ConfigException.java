/*
 * Checked exception carrying only a message, with no cause kept.
 */
package setuperrors;

/**
 * Thrown by CameraSetup when the application supplies no camera configuration.
 */
public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }
}
