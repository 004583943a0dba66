package app.tour;

import bottomsheet.FilterBottomSheet;

import com.mivero.domainv2.entities.common.tour.FilterItemEntity;
import com.luck.picture.lib.PicturePreviewActivity;

import listener.QueryResultListener;

import media.ImageItem;

import state.StateController;
import state.StateDispatcher;
import state.StateHolder;
import state.ViewState;

import java.util.ArrayList;
import java.util.List;

// Shared callback for several listener types; the wrapped object's type depends on the callback invoked.
public final class MultiCallbackAdapter implements FilterAdapter.OnFilterClickListener, FilterBottomSheet.FilterListener,
        StateDispatcher.Action, QueryResultListener, app.wallet.dialogs.ShebaListDialog.ShebaSelectListener {
    public final Object obj;

    public MultiCallbackAdapter(Object obj) {
        this.obj = obj;
    }

    /**
     * This cast holds only when obj is a PicturePreviewActivity. Calls made after the activity
     * starts finishing are dropped.
     */
    @Override
    public void onSelectionChanged(List list, int index, boolean hasMore) {
        PicturePreviewActivity picturePreviewActivity = (PicturePreviewActivity) this.obj;
        int ignored = PicturePreviewActivity.d0;
        if (picturePreviewActivity.isFinishing()) {
            return;
        }
        picturePreviewActivity.j = hasMore;
        if (hasMore) {
            // Items are appended only when more are pending, the batch is non-empty and an adapter
            // exists. If the adapter's list is null, the items go into a fresh list that is never
            // stored, so nothing appears.
            if (list.size() > 0 && picturePreviewActivity.O != null) {
                List<ImageItem> items = picturePreviewActivity.O.data;
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.addAll(list);
                picturePreviewActivity.O.notifyDataSetChanged();
                return;
            }
            // Reached when more items are pending but this batch cannot be appended.
            picturePreviewActivity.j0();
        }
    }

    @Override
    public void onFilterClick(FilterItemEntity filterItemEntity) {
        ((AllToursAdapter.HeaderViewHolder) this.obj).outer.filterListener.onFilterClick(filterItemEntity);
    }

    /**
     * obj must be a StateController.Update here. The listener receives its items and its selection
     * values.
     */
    @Override
    public void render(StateHolder.Listener listener) {
        ViewState viewState = ((StateController.Update) this.obj).state;
        listener.onChanged(viewState.items, viewState.selection.values);
    }
}
