/*
 * Drains the sequence's iterator into an ArrayList, keeping element order. That list is then
 * handed to ReadOnlyLists.toList, and its result is returned.
 */
package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import formatting.ReadOnlyLists;

public class SequenceToListKt extends SequencesKt {

    /**
     * Returns a [List] containing all elements of this sequence.
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList list = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            list.add(item);
        }
        return ReadOnlyLists.toList(list);
    }
}
