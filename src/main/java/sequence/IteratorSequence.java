/*
 * Sequence over one existing iterator; each iterator() call returns that same object, so elements
 * can be consumed only once.
 */
package sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    /**
     * Creates a sequence from the specified [iterator].
     */
    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return iterator;
    }
}
