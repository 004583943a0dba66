/*
 * Builds a sequence over an iterator after a non-null check.
 */
package sequence;

import java.util.Iterator;

import base.SequencesBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps iterators into sequences.
 */
public class SequencesKt extends SequencesBase {

    public static final Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator);
        // A fresh IteratorSequence is never a ConstrainedOnceSequence, so the result is always
        // wrapped.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
