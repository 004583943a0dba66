/*
 * Non-instantiable holder of the int constant a, equal to 0.
 */
package og;

/** Shared constants of the picker list (name as R8 left it): a is its default position. */
public final class z_2 {
    public static final int a = 0;

    private z_2() {
    }
}
