/*
 * Non-instantiable holder of the nested SelectionMode enum, whose values are Single and Range.
 */
package pickeroptions;

/** Options of the Persian date picker dialog. */
public final class PickerOptions {

    /** Single picks one day; Range picks a start and an end day. */
    public enum SelectionMode {
        Single,
        Range
    }

    private PickerOptions() {
    }
}
