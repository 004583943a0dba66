/*
 * Comparator with two orders selected by sortKind. Kind 0 orders File objects by name, ignoring
 * case. Every other kind orders SelectableItem objects by rank, highest first, treating an item
 * with a null value as equal to anything. The shared descendingDistance instance uses kind 1 and
 * so takes the rank order.
 */
package listeners;

import android.net.Uri;

import media.MediaUris;
import selection.SelectableItem;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {

    /**
     * Kind 1 falls into the default branch.
     */
    public static final SortComparator descendingDistance = new SortComparator(1);
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    /**
     * Raw Comparator: the argument types must match the kind, or the casts throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKind) {
            case 0: {
                File left = (File) first;
                File right = (File) second;

                // These Kotlin checks throw NullPointerException naming f1 or f2 when a file is
                // null.
                Intrinsics.checkNotNullParameter(left, "f1");
                Intrinsics.checkNotNullParameter(right, "f2");

                String leftName = left.getName();
                Intrinsics.checkNotNullExpressionValue(leftName, "f1.name");
                // toLowerCase() uses the default locale, so the keys can differ between device
                // locales.
                String leftKey = leftName.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(leftKey, "this as java.lang.String).toLowerCase()");

                String rightName = right.getName();
                Intrinsics.checkNotNullExpressionValue(rightName, "f2.name");
                String rightKey = rightName.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(rightKey, "this as java.lang.String).toLowerCase()");

                // Lexicographic by UTF-16 code units: "b.jpg" against "A.png" becomes "b.jpg"
                // against "a.png", which is positive, so A.png sorts first.
                return leftKey.compareTo(rightKey);
            }

            default: {
                SelectableItem leftItem = (SelectableItem) first;
                SelectableItem rightItem = (SelectableItem) second;

                Uri outputUri = MediaUris.defaultUri;

                int comparison;
                // If either item has a null value, the result is 0 and the pair keeps its relative
                // order under a stable sort.
                if (leftItem.value == null || rightItem.value == null) {
                    comparison = 0;
                } else {
                    int leftWeight = leftItem.rank;
                    int rightWeight = rightItem.rank;
                    // The arguments are swapped to sort high ranks first: ranks 5 and 2 give
                    // Integer.compare(2, 5) = -1, so the rank-5 item sorts first.
                    comparison = Integer.compare(rightWeight, leftWeight);
                }

                return comparison;
            }
        }
    }

}
