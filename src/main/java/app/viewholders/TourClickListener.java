/*
 * Click handler with two modes chosen by kind: kind 0 opens a profile section's full results, and
 * any other kind selects a photo in a preview strip. The field names fit only the second mode; for
 * kind 0, view holds the callback and tourId holds the section entity.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SearchResultCallback;
import app.tour.PhotoPreviewAdapter;

import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import java.util.Objects;

public final class TourClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object tourId;
    public final Object view;

    public TourClickListener(Object owner, Object view, Object tourId, int id) {
        this.kind = id;
        this.owner = owner;
        this.view = view;
        this.tourId = tourId;
    }

    @Override
    public final void onClick(View v) {
        int i;
        if (this.kind != 0) {

            PhotoPreviewAdapter adapter = (PhotoPreviewAdapter) owner;
            PhotoPreviewAdapter.PhotoViewHolder photoViewHolder = (PhotoPreviewAdapter.PhotoViewHolder) view;
            String tourId = (String) this.tourId;

            // Tapping the selected photo again does nothing. Otherwise, with row 2 selected and a
            // tap on row 5, the listener gets TOUR, the id and 5, the selection becomes 5, and
            // rows 2 and 5 redraw.
            if (adapter.selectedPosition != photoViewHolder.getLayoutPosition()) {
                adapter.listener.onEntityQueried(EntityType.TOUR, tourId, photoViewHolder.getLayoutPosition());

                // The old position is saved first so that both the old and new rows are refreshed.
                i = adapter.selectedPosition;
                adapter.selectedPosition = photoViewHolder.getLayoutPosition();

                adapter.notifyItemChanged(i);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            return;
        }

        RecyclerView.ViewHolder holder = (ProfileViewHolder) owner;
        SearchResultCallback callback = (SearchResultCallback) this.view;
        APiEntity entity = (APiEntity) this.tourId;
        Objects.requireNonNull(holder);
        // Results start at offset 0 with 10 items and carry the row's position.
        callback.onSearchResults(entity.getLocalName(), entity.getProduces(), entity.getAddress(), entity.getQuery(), 0, 10, holder.getLayoutPosition());
    }
}
