/*
 * Wraps the cause of a failed QR image in an unchecked exception.
 */
package errors;

/**
 * Unchecked wrapper for a QR code image that could not be generated; the encoder's exception is
 * kept as the cause.
 */
public class QrGenerationException extends RuntimeException {

    public QrGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
