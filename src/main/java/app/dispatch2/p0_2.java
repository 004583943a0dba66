/*
 * Holds one shared configuration object, created when the class loads; the class itself cannot be
 * instantiated.
 */
package app.dispatch2;

/**
 * The image capture use case's defaults (name as R8 left it): A is its default capture
 * configuration.
 */
public final class p0_2 {
    public static final i_2 A = new i_2();

    private p0_2() {
    }

    /** A capture configuration. */
    public static final class i_2 {
    }
}
