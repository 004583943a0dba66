/*
 * Mutable box: any holder of the reference can reassign value, while kind stays fixed from
 * construction.
 */
package app.holder;

/** A value handed around by reference; kind tells the callers' uses apart. */
public final class Holder {

    public Object value;
    public final int kind;

    public Holder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
