/*
 * Shared holder reached through its static instance; get returns the NumericValues object itself.
 */
package data;

import values.ValueSupplier;

/** Supplies the current numeric setting; 0 until another one is put in. */
public final class ValueHolder implements ValueSupplier {
    public static final ValueHolder instance = new ValueHolder();

    /**
     * volatile, so a set on one thread is seen by get on another.
     */
    private volatile NumericValues values = () -> 0L;

    public void set(NumericValues values) {
        this.values = values;
    }

    @Override
    public Object get() {
        return values;
    }
}
