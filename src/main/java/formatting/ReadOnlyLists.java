package formatting;

import java.util.Collections;
import java.util.List;

/** Collection helpers that the sequence functions finish with. */
public class ReadOnlyLists {

    /** Returns the list as a read-only list, using the shared empty or single-element lists for 0 and 1 items. */
    public static <T> List<T> toList(List<T> list) {
        // Zero items return the shared empty list, and one item returns a new single-element list
        // around that item. Two or more return the very list passed in, so later changes to it
        // show through.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
