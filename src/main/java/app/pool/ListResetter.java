/*
 * Resetter that clears a pooled List before it is released; a non-List object throws
 * ClassCastException.
 */
package app.pool;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(Object object) {
        ((List)object).clear();
    }
}
