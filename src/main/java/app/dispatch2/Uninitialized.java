/*
 * A single shared sentinel, to be compared by identity with INSTANCE; the private constructor
 * allows no other instance.
 */
package app.dispatch2;

/** Marker held by a lazy value until its initializer has run (Kotlin's UNINITIALIZED_VALUE). */
public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
    }
}
