/*
 * Callback interface whose one method receives both range bounds as Numbers.
 */
package app.range;

/** Told the selected range of a range seek bar: while dragging, or once the thumb is let go. */
public interface RangeListener {
    void onRangeChanged(Number minValue, Number maxValue);
}
