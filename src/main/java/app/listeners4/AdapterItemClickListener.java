/*
 * Routes taps on RecyclerView items to an adapter callback chosen by an integer action code. The
 * constructor restricts target to an adapter, while data and a second payload, extra, are cast per
 * case. Cases 0 to 3 forward an entity together with an id or a layout position to the adapter's
 * listener. Any other code handles a tour photo thumbnail and keeps the adapter's selected
 * position in step with the tap.
 */
package app.listeners4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;

import app.callbacks.EntityQueryCallback;
import app.tour.TourPhotoAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;
    /**
     * Second payload: the checkin or business whose id is sent, a view holder whose layout
     * position is sent, or a tour id string, depending on the action.
     */
    public final Object extra;

    public AdapterItemClickListener(RecyclerView.Adapter target, Object data, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            // Cases 0 and 1 differ only in whether the id comes from a checkin or a business;
            // postIdListener is called without a null check.
            case 0:
                ((ClipboardAdapter) target).postIdListener.onPostIdClick(
                        (ClipboardEntity) data,
                        ((CheckinEntity) extra).getId()
                );
                break;

            case 1:
                ((ClipboardAdapter) target).postIdListener.onPostIdClick(
                        (ClipboardEntity) data,
                        ((BusinessEntity) extra).getId()
                );
                break;

            case 2: {
                TourEntity tour = (TourEntity) data;
                RecyclerView.ViewHolder holder = (CollectionToursAdapter.MyViewHolder) extra;
                EntityQueryCallback callback = ((CollectionToursAdapter) target).tourListener;
                if (callback != null) {
                    // The tour's post id becomes a string by concatenation with "", and the
                    // holder's layout position is read at click time rather than at bind time.
                    callback.onEntityQueried(EntityType.TOUR, "" + tour.getWpPostId(), holder.getLayoutPosition());
                }
                break;
            }

            case 3: {
                JourneyEntity journey = (JourneyEntity) data;
                RecyclerView.ViewHolder holder = (JourneysAdapter.MyViewHolder) extra;
                JourneysAdapter.OnItemClickListener listener = ((JourneysAdapter) target).addClickListener;
                if (listener != null) {
                    listener.onItemClick(journey, holder.getLayoutPosition());
                }
                break;
            }

            default: {
                TourPhotoAdapter adapter = (TourPhotoAdapter) target;
                RecyclerView.ViewHolder holder = (TourPhotoAdapter.TourPhotoViewHolder) data;
                String id = (String) extra;
                // Nothing happens without a listener, or when the tapped thumbnail is already
                // selected. Otherwise the old index is saved before being overwritten so both rows
                // redraw; for example, moving from 2 to 5 notifies items 2 and 5.
                if (adapter.listener != null && adapter.selectedPosition != holder.getLayoutPosition()) {
                    adapter.listener.onEntityQueried(EntityType.TOUR, id, holder.getLayoutPosition());
                    int previous = adapter.selectedPosition;
                    adapter.selectedPosition = holder.getLayoutPosition();
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
                break;
            }
        }
    }
}
