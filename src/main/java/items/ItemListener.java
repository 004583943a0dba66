/*
 * Single-method callback; the result is untyped, so every receiver must know its runtime type.
 */
package items;

/**
 * Receives a loaded result (a list of collections or categories) that a presenter's request
 * delivers; the dispatchers cast it to what their target expects.
 */
public interface ItemListener {
    void onLoaded(Object result);
}
