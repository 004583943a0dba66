/*
 * Orders items in descending order by either rank or priority, chosen by the mode given at
 * construction.
 */
package app.prime2;

import android.net.Uri;

import app.media.UriConstants;
import app.ranking.RankedItem;
import app.selection.SelectableItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator {

    /**
     * Mode 1 takes the default branch of compare, so any mode other than 0 sorts by priority.
     */
    public final static ItemComparator BY_PRIORITY_DESCENDING = new ItemComparator(1);
    public final static ItemComparator BY_RANK_DESCENDING = new ItemComparator(0);
    public final int mode;

    public ItemComparator(final int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(final Object argO1, final Object argO2) {
        switch (this.mode) {
            case 0:
                // With argO1 at rank 3 and argO2 at rank 5 this returns 2, which places the rank-5
                // item first.
                return (int) (((RankedItem) argO2).rank - ((RankedItem) argO1).rank);
            default: {
                final SelectableItem first = (SelectableItem) argO1;
                final SelectableItem second = (SelectableItem) argO2;
                // Reads the base URI; the value is not used here
                final Uri baseUri = UriConstants.BASE_URI;
                // If either value is null the pair counts as equal, whatever their priorities.
                if (first.value != null && second.value != null) {
                    return Integer.compare(second.priority, first.priority);
                }
                return 0;
            }
        } // end of switch
    }
}
