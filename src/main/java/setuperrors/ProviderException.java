/*
 * Checked exception carrying only a message, with no cause kept.
 */
package setuperrors;

/**
 * Thrown by CameraSetup when the configuration provider returns no configuration.
 */
public class ProviderException extends Exception {

    public ProviderException(String message) {
        super(message);
    }
}
