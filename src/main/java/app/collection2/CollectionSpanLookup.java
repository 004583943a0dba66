/*
 * Gives the collection grid's first cell the full row width and every other cell one span. The
 * width comes from the grid layout manager passed in.
 */
package app.collection2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mivero.ui.collection.CollectionActivity;

import java.util.Objects;

public class CollectionSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final CollectionActivity activity;
    public final GridLayoutManager layoutManager;

    public CollectionSpanLookup(CollectionActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Throws NullPointerException when the activity's toursAdapter is not set yet, before any
        // span is returned.
        Objects.requireNonNull(activity.toursAdapter);
        // the first item takes the whole row
        return position == 0 ?
                layoutManager.getSpanCount() : 1;
    }
}
