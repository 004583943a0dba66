/*
 * One click listener class serves four owners, selected by kind: 0 is a journey row, 1 a place
 * row, 2 a label chip, and any other value a tag in a TagView. owner and item are cast according
 * to kind, so a mismatched pair from the constructor caller throws ClassCastException at click
 * time. The position is fixed at construction rather than read from a view holder.
 */
package app.ui.listeners;

import android.view.View;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.LabelsAdapter;
import com.mivero.views.tagView.TagView;

import app.callbacks.EntityQueryCallback;
import app.callbacks.JourneyPickCallback;
import journeys.JourneysEvteRio;
import com.mivero.views.tagView.Tag;

import java.util.Objects;

final public class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * Row index captured when the listener was built and passed on unchanged at click time.
     */
    public final int position;

    public ClickListener(Object owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind selects both the casts for owner and item and the action taken. Values outside 0 to
        // 2 take the TagView branch.
        switch (kind) {
            case 0:
                CollectionJourneysAdapter adapter = (CollectionJourneysAdapter) owner;
                JourneyEntity journey = (JourneyEntity) item;
                int position = this.position;
                JourneyPickCallback listener = adapter.journeyListener;
                // With no journey listener set, the click does nothing.
                if (listener != null) {
                    listener.onJourneyPicked(journey, position);
                }
                break;
            case 1:
                CollectionPlaceAdapter placeAdapter = (CollectionPlaceAdapter) owner;
                final BusinessEntity business = (BusinessEntity) item;
                final int position1 = this.position;
                EntityQueryCallback clickListener = placeAdapter.clickListener;
                // With no entity query callback set, the place click does nothing.
                if (clickListener != null) {
                    clickListener.onEntityQueried(EntityType.BUSINESS, business.getId(), position1);
                }
                break;
            case 2:
                LabelsAdapter labelsAdapter = (LabelsAdapter) owner;
                final LabelEntity label = (LabelEntity) item;
                final int position2 = this.position;

                Objects.requireNonNull(labelsAdapter);
                // The toggle runs before the single-select sweep, so clicking an already selected
                // label deselects it and leaves none selected.
                label.setSelected(!label.getSelected());
                labelsAdapter.notifyItemChanged(position2);
                // in single-select mode every other selected label is cleared
                if (!labelsAdapter.multiSelect) {
                    // Example: labels at 0, 1 and 2 with label 0 selected, and label 2 clicked.
                    // Label 2 becomes selected and row 2 refreshes; the loop then clears label 0,
                    // refreshes row 0 and skips index 2.
                    for (int i = 0; i < labelsAdapter.labels.size(); i++) {
                        if (labelsAdapter.labels.get(i).getSelected() && position2 != i) {
                            labelsAdapter.labels.get(i).setSelected(false);
                            labelsAdapter.notifyItemChanged(i);
                        }
                    }
                }
                // After the selection changes, the journeys screen reloads from page 0.
                LabelsAdapter.OnLabelClickListener labelListener = labelsAdapter.listener;
                if (labelListener != null) {
                    // Assumes the listener is a JourneysEvteRio; any other implementation makes
                    // this cast throw.
                    JourneysEvteRio handler = (JourneysEvteRio) labelListener;
                    JourneysActivity activity = handler.activity;
                    RegionEntity selectedRegion = activity.region;
                    // With a region chosen, its code filters the reload; otherwise null is sent.
                    // Both calls pass page 0, size 20, a true flag and the ids selected in the
                    // activity's labelsAdapter.
                    if (selectedRegion != null) {
                        activity.presenter.loadTopJourneys(0, 20, true, selectedRegion.getCode(), activity.labelsAdapter.getSelectedIds());
                    } else {
                        activity.presenter.loadTopJourneys(0, 20, true, null, activity.labelsAdapter.getSelectedIds());
                    }
                }
                break;
            default:
                // Default branch: owner must be a TagView and item a Tag.
                TagView tagView = (TagView) owner;
                Tag tag = (Tag) item;
                int position3 = this.position;
                TagView.OnTagClickListener tagClickListener = tagView.tagClickListener;
                // With no tag click listener set, the click does nothing.
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(tag, position3);
                }
                break;
        }
    }
}
