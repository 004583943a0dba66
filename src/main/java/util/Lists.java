package util;

import java.util.List;

/**
 * List lookups that do not throw: getOrNull gives null for a null list or an index outside it.
 */
public final class Lists {

    private Lists() {
    }

    public static <T> T getOrNull(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) return null;
        return list.get(index);
    }
}
