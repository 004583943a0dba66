/*
 * Stores name-to-bytes metadata as an unmodifiable copy in b.
 */
package ng;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Cached content metadata held as name to raw bytes, e.g. "exo_len" (name as R8 left it). */
public class l_2 implements j_2 {
    public final Map<String, byte[]> b;

    public l_2(Map<String, byte[]> values) {
        // The caller's map can change later without affecting b; the byte arrays themselves are
        // shared.
        this.b = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
