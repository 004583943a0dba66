/*
 * Immutable pair of a header and a footer part; neither is checked for null.
 */
package u;

/** A list row made of a header and a footer part. */
public class Row {
    public final Layouts.Header header;
    public final Layouts.Footer footer;

    public Row(Layouts.Header header, Layouts.Footer footer) {
        this.header = header;
        this.footer = footer;
    }
}
