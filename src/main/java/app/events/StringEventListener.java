/*
 * A one-method callback, so a lambda can implement it.
 */
package app.events;

// Listener of an event that carries a string (a tutorial bubble's id when it is dismissed).
public interface StringEventListener {
    void onEvent(String item);
}
