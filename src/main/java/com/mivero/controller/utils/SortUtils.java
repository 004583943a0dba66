/*
 * Reorders result lists in place with Collections.sort, which is a stable merge sort, so items
 * that compare equal keep their incoming order. Each method returns the same list object it was
 * given, not a copy.
 */
package com.mivero.controller.utils;

import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.SearchBusinessItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// In-place stable (merge) sorts of the legacy result lists.
public class SortUtils {

    /** Nearest first. */
    public static ArrayList<BusinessEntity> mergeSortBusinessEntitiesByDistance(ArrayList<BusinessEntity> entities) {
        Collections.sort(entities, Comparator.comparingDouble(BusinessEntity::getDistance));
        return entities;
    }

    /** Best rated first. */
    public static ArrayList<BusinessEntity> mergeSortBusinessEntitiesByRate(ArrayList<BusinessEntity> entities) {
        // The arguments to Double.compare are swapped to get descending order: scores 3.5, 4.0,
        // 4.0 become 4.0, 4.0, 3.5, and the two 4.0 items stay in input order.
        Collections.sort(entities, (a, b) -> Double.compare(b.getScore(), a.getScore()));
        return entities;
    }

    /** Nearest first. */
    public static ArrayList<SearchBusinessItem> mergeSortCheckInEntitesByDistance(ArrayList<SearchBusinessItem> items) {
        Collections.sort(items, Comparator.comparingDouble(SearchBusinessItem::getDistance));
        return items;
    }
}
