/*
 * Handles a click on a list row by position: kind 0 moves a single selection in an admin states
 * list, and any other kind reports an image's media URL to the adapter's listener.
 */
package app.listeners4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.AdminStatesAdapter;
import com.mivero.ui.prime.reader.adapter.ImagePrimeAdapter;

import app.media2.ImageUtils;

public final class PositionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.$r8$classId = kind;
        this.f$0 = adapter;
        this.f$1 = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                AdminStatesAdapter adapter = (AdminStatesAdapter) this.f$0;
                int position = this.f$1;
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = position;
                // -1 means nothing was selected before; otherwise the old row is rebound too, so
                // moving from row 2 to row 5 redraws rows 2 and 5.
                if (previous > -1) {
                    adapter.notifyItemChanged(previous);
                }
                adapter.notifyItemChanged(adapter.selectedPosition);
                return;
            }
            default: {
                ImagePrimeAdapter adapter = (ImagePrimeAdapter) this.f$0;
                int position = this.f$1;
                // The media name at the position is turned into a URL by ImageUtils and reported
                // as MEDIA along with the position.
                adapter.listener.onEntityQueried(EntityType.MEDIA, ImageUtils.getMediaUrl(adapter.mediaEntities.get(position).getMedia().getMediaName()), position);
                return;
            }
        }
    }
}
