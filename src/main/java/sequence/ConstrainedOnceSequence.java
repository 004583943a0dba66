/*
 * Wraps a Sequence so that its iterator can be obtained only once.
 */
package sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence whose iterator can be taken only once; a second call throws IllegalStateException. */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public ConstrainedOnceSequence(Sequence<T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet(null) makes taking the iterator atomic: if two threads call at once, only one
        // gets the iterator and the other throws. The wrapped sequence is dropped after the first
        // call.
        Sequence<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
