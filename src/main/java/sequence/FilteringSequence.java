package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A sequence that returns the elements of some other sequence for which the given [predicate] gives [sendWhen].
 */
public final class FilteringSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    /**
     * Creates a sequence which filters the values of the original sequence with the given [predicate].
     *
     * @param sendWhen If `true`, the sequence keeps the matching elements of the original; if `false`, the not matching ones.
     */
    public FilteringSequence(Sequence<? extends T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteringIterator(this);
    }

    /**
     * Looks one element ahead. A state of -1 means nothing has been fetched yet, so hasNext and
     * next may be called in any order or repeatedly.
     */
    public static final class FilteringIterator implements Iterator, KMappedMarker {
        public final FilteringSequence owner;
        public final Iterator iterator;
        // -1 for unknown, 0 for done, 1 for continue
        public int state;
        public Object nextItem;

        public FilteringIterator(FilteringSequence owner) {
            this.owner = owner;
            this.iterator = owner.source.iterator();
            this.state = -1;
        }

        public final void calcNext() {
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // The predicate result is compared with sendWhen, so false keeps the non-matching
                // items. A null result fails when it is unboxed.
                if (((Boolean) owner.predicate.invoke(item)).booleanValue() == owner.sendWhen) {
                    nextItem = item;
                    state = 1;
                    return;
                }
            }
            // This is reached only when the source is exhausted. The state then stays 0, because
            // calcNext runs again only from -1.
            state = 0;
        }

        @Override
        public boolean hasNext() {
            if (state == -1) {
                calcNext();
            }
            return state == 1;
        }

        @Override
        public Object next() {
            if (state == -1) {
                calcNext();
            }

            if (state == 0)
                throw new NoSuchElementException();
            Object result = nextItem;
            // Clearing nextItem drops the reference, and resetting to -1 makes the following call
            // pull a fresh element.
            nextItem = null;
            state = -1;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
