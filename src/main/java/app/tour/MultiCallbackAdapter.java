package app.tour;

import com.mivero.domainv2.entities.common.tour.FilterItemEntity;

// Shared callback for several listener types; the wrapped object's type depends on the callback
// invoked. (The picture selector's and a state library's own callbacks, merged in here, are left
// to their libraries.)
public final class MultiCallbackAdapter implements FilterAdapter.FilterListener,
        app.wallet.dialogs.ShebaListDialog.ShebaSelectListener {
    public final Object obj;

    public MultiCallbackAdapter(Object obj) {
        this.obj = obj;
    }

    @Override
    public void onFilterClick(FilterItemEntity filterItemEntity) {
        ((AllToursAdapter.HeaderViewHolder) this.obj).adapter.filterListener.onFilterClick(filterItemEntity);
    }
}
