package sequence;

import java.util.Iterator;

/**
 * A sequence that returns values through its iterator.
 */
public interface Sequence<T> {
    /**
     * Returns an iterator over the elements of this sequence.
     */
    public abstract Iterator<T> iterator();

}
