/*
 * Reads the section's fields from data at click time and passes them, together with a fixed page
 * request, to the callback.
 */
package app.ui.listeners4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.APiEntity;

import app.callbacks.SearchResultCallback;

/**
 * "See all" of a home section: the section's address, data type, title and query go to the
 * callback, which opens the full list (first page of 10). kind only tells the callers apart.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final SearchResultCallback callback;
    public final APiEntity data;
    public final int kind;

    public SectionClickListener(RecyclerView.ViewHolder holder, SearchResultCallback callback, APiEntity data, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A null callback leaves the button inert.
        if (callback != null) {
            // Offset 0 and size 10 ask for the first page; the holder's current layout position
            // tells the callback which section row was tapped.
            callback.onSearchResults(data.getAddress(), data.getProduces(), data.getLocalName(), data.getQuery(), 0, 10, holder.getLayoutPosition());
        }
    }
}
