/*
 * Non-instantiable holder of two empty marker interfaces, used as Row's part types.
 */
package u;

/** The header and footer parts that a {@link Row} is laid out between. */
public final class Layouts {

    private Layouts() {
    }

    public interface Header {
    }

    public interface Footer {
    }
}
