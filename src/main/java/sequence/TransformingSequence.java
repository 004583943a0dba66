package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A sequence which returns the results of applying the given transformer function to the values of the original sequence.
 */
public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    /**
     * Creates a sequence which returns the results of applying the given [transformer] function
     * to the values of the given [sequence].
     */
    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.source = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        // Each call takes a fresh source iterator, and the transformer runs lazily, once per
        // next(), again on every new pass.
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator = source.iterator();

            @Override
            public R next() {
                // hasNext is not checked here, so calling past the end fails the way the source
                // iterator fails.
                return transformer.invoke(iterator.next());
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
