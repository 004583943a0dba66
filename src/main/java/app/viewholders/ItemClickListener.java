/*
 * Click handler whose kind picks one of three actions, with owner, callback and item holding
 * different types per kind. Kind 0 opens a section's full results, kind 1 removes a filter from
 * its adapter and reports it, and any other kind starts a video preview. Each branch casts its
 * fields, so the constructor arguments must match the kind.
 */
package app.viewholders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.JumpUtils;
import app.callbacks.SearchResultCallback;
import app.tour.FilterAdapter;

import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.tour.FilterItemEntity;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object callback;
    public final Object item;

    public ItemClickListener(Object owner, Object callback, Object item, int id) {
        this.kind = id;
        this.owner = owner;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            case 0:
                // Kind 0 needs a FilterViewHolder, a SearchResultCallback and an APiEntity. The
                // request starts at offset 0 with 10 items and carries the row's position.
                RecyclerView.ViewHolder holder = (FilterViewHolder) this.owner;
                SearchResultCallback callback = (SearchResultCallback) this.callback;
                APiEntity entity = (APiEntity) this.item;
                // A null owner throws here before the callback runs.
                Objects.requireNonNull(holder);
                callback.onSearchResults(entity.getAddress(), entity.getProduces(), entity.getLocalName(), entity.getQuery(), 0, 10, holder.getLayoutPosition());
                return;
            case 1:
                FilterAdapter adapter = (FilterAdapter) this.owner;
                // Kind 1: owner is the adapter, callback its FilterViewHolder, item the
                // removed filter.
                RecyclerView.ViewHolder filterHolder = (FilterAdapter.FilterViewHolder) this.callback;
                FilterItemEntity filter = (FilterItemEntity) this.item;
                Objects.requireNonNull(adapter);
                // getLayoutPosition returns -1 when the holder has no layout position, so the
                // range check skips such taps and taps on rows already gone.
                i = filterHolder.getLayoutPosition();
                if (i >= 0 && i < adapter.items.size()) {
                    // Removes the item before notifying, so the adapter's size matches what
                    // notifyItemRemoved reports. For example, with three filters, a tap on
                    // position 1 leaves two, and the listener gets the tapped filter.
                    adapter.items.remove(i);
                    adapter.notifyItemRemoved(i);
                    adapter.listener.onFilterClick(filter);
                    return;
                }
                return;
            default:
                // Here callback holds the video path, and item holds the parent view whose context
                // starts the player with request code 166.
                String videoPath = (String) this.callback;
                ViewGroup parent = (ViewGroup) this.item;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("videoPath", videoPath);
                intent.putExtras(bundle);
                // The extras go in the bundle handed to JumpUtils; the Intent is not passed on.
                JumpUtils.startPictureVideoPlayActivity(parent.getContext(), bundle, 166);
        }
    }
}
