/*
 * Routes taps on rows of three adapters, chosen by the type passed in. Residences send a business
 * query, and dialog collections report the click and move the highlighted row. Any other type
 * opens a check-in from the profile media grid. The adapter and item are stored as plain objects
 * and cast back in onClick according to type.
 */
package app.business.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import business.actions.MediaAdapterListener;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.adapter.ResidencesAdapter;
import com.mivero.ui.common.adapter.DialogCollectionsAdapter;
import com.mivero.ui.profile.adapter.ProfileMediaAdapter;

public final class MediaItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final Object item;
    public final int position;

    public MediaItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 and 2 are explicit cases; 0 or any other value falls through to the profile media
        // branch.
        switch (this.type) {
            case 1:
                ResidencesAdapter residencesAdapter = (ResidencesAdapter) this.adapter;
                BusinessEntity businessEntity = (BusinessEntity) this.item;
                int i = this.position;
                residencesAdapter.listener.onEntityQueried(EntityType.BUSINESS, businessEntity.getId(), i);
                return;
            case 2:
                DialogCollectionsAdapter dialogCollectionsAdapter = (DialogCollectionsAdapter) this.adapter;
                CollectionEntity collectionEntity = (CollectionEntity) this.item;
                int selected = this.position;
                // The listener is told before selectedPosition changes, so it runs while the old
                // selection is still recorded.
                dialogCollectionsAdapter.collectionListener.onCollectionClick(collectionEntity, selected);
                int previous = dialogCollectionsAdapter.selectedPosition;
                dialogCollectionsAdapter.selectedPosition = selected;
                // -1 means no row was selected, so only the new row redraws; for example, previous
                // 3 and a tap on 5 redraws rows 3 and 5.
                if (previous > -1) {
                    dialogCollectionsAdapter.notifyItemChanged(previous);
                }
                dialogCollectionsAdapter.notifyItemChanged(dialogCollectionsAdapter.selectedPosition);
                return;
            default:
                ProfileMediaAdapter profileMediaAdapter = (ProfileMediaAdapter) this.adapter;
                CheckinEntity checkinEntity = (CheckinEntity) this.item;
                // The profile media adapter's click listener must be a MediaAdapterListener; its
                // activity serves both as the navigator's owner and as the context passed to
                // openCheckin.
                BaseActivity host = ((MediaAdapterListener) profileMediaAdapter.clickListener).activity;
                host.navigator.openCheckin(host, checkinEntity.getId(), true);
                return;
        }
    }
}
