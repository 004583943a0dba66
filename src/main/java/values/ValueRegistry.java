/*
 * Non-instantiable holder of a single static list of suppliers, which any caller may add to.
 */
package values;

import java.util.ArrayList;
import java.util.List;

/** The value suppliers known to the app. */
public final class ValueRegistry {
    public static final List<ValueSupplier> entries = new ArrayList<>();

    private ValueRegistry() {
    }
}
