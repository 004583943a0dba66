/*
 * Factory for FactoryPools that returns a new, empty raw ArrayList on every create call.
 */
package app.pool;

import java.util.ArrayList;

public class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public Object create() {
        return (new ArrayList());
    }
}
