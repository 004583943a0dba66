package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An [Iterable] over the elements of the given [sequence].
 */
public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        // Every call is delegated, so repeated iteration works only as far as the sequence allows.
        return sequence.iterator();
    }
}
