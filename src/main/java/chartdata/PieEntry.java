/*
 * One pie slice's value and label, both public and mutable; the data set sums the absolute value.
 */
package chartdata;

/** One slice: its value and label. */
public class PieEntry {

    public float value;
    public String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
