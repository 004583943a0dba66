/*
 * Receives either a chosen date event through onResult or a cancellation through onCancel.
 */
package app.callback;

public interface ResultCallback {
    void onResult(DateSelectEvent dateSelectEvent);
    void onCancel();
}
