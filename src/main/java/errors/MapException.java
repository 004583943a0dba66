package errors;

/**
 * Unchecked wrapper for a failure that a screen cannot recover from, such as an image that could
 * not be generated; the cause is kept.
 */
public class MapException extends RuntimeException {

    public MapException(String message, Throwable cause) {
        super(message, cause);
    }
}
