/*
 * Has a single method, so a lambda can stand in for it.
 */
package callbacks;

/**
 * Receives a collected result once, e.g. the set of parent categories gathered by BusinessRepository.
 */
public interface SetCallback<T> {
    void onSuccess(T result);
}
