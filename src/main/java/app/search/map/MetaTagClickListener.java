/*
 * Keeps a single selected tag in MetaMapAdapter. On click it clears the tag at the index held in
 * defaultViewType, marks the clicked tag, refreshes both rows, and passes the captured tag entity
 * to selectListener if one is set.
 */
package app.search.map;

import android.view.View;

import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.ui.search_map.adapter.MetaMapAdapter;

public final class MetaTagClickListener implements View.OnClickListener {
    public final MetaMapAdapter adapter;
    public final int position;
    public final MetaTagEntity tag;

    public MetaTagClickListener(MetaMapAdapter metaMapAdapter, int i, MetaTagEntity metaTagEntity) {
        this.adapter = metaMapAdapter;
        this.position = i;
        this.tag = metaTagEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MetaMapAdapter metaMapAdapter = this.adapter;
        int i = this.position;
        MetaTagEntity metaTagEntity = this.tag;
        // deselect the previously selected tag, if any
        int previous = metaMapAdapter.defaultViewType;
        // A value of -1 means no tag is selected yet; clicking the selected tag again clears and
        // then resets the same row.
        if (previous != -1) {
            metaMapAdapter.tags.get(previous).setSelected(false);
            metaMapAdapter.notifyItemChanged(metaMapAdapter.defaultViewType);
        }
        metaMapAdapter.defaultViewType = i;
        metaMapAdapter.tags.get(i).setSelected(true);
        metaMapAdapter.notifyItemChanged(metaMapAdapter.defaultViewType);
        MetaMapAdapter.OnMetaTagSelectListener onMetaTagSelectListener = metaMapAdapter.selectListener;
        // Without a listener the selection still changes, but no one is told.
        if (onMetaTagSelectListener != null) {
            onMetaTagSelectListener.onTagSelected(metaTagEntity);
        }
    }
}
