/*
 * Wires several journeys-screen events. A long press on a journey shows a loading placeholder and
 * adds the activity's current check-in to that journey's story. Choosing a region updates the
 * region controls and reloads the top journeys. Choosing a collection item opens a collections
 * dialog, and the add button opens the delete-journey confirmation. The region and loading state
 * live as fields on JourneysActivity, which this listener reads and writes directly.
 */
package journeys;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callbacks.CollectionItemCallback;
import formatting.DurationFormatter;
import app.journey.FinishActivityHandler;
import app.journey.JourneysPresenter;
import app.social.action.Utils;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.views.ListPlaceHolderView;

import java.util.ArrayList;
import java.util.Objects;

public final class RegionClickListener implements CollectionItemCallback, RegionsAdapter.RegionSelectListener, JourneysAdapter.OnItemLongClickListener, JourneysAdapter.OnAddClickListener {

    public final JourneysActivity activity;

    public RegionClickListener(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(JourneyEntity checkin, int position) {
        JourneysActivity journeysActivity = this.activity;

        // The placeholder is made visible before its image and text are set, and the repository
        // call below does not end the loading state.
        journeysActivity.placeholder.setVisibility(View.VISIBLE);

        ListPlaceHolderView placeholder = journeysActivity.placeholder;
        placeholder.setImageRes(R.drawable.loading_animation);
        String loadingText = placeholder.getResources().getString(R.string.please_wait);
        placeholder.setText(loadingText);

        JourneysPresenter presenter = journeysActivity.presenter;
        String journeyId = checkin.getId();
        // The check-in comes from the activity's checkinEntity, not from the clicked row. The row
        // supplies only the journey id, and checkinEntity must be set or getId throws.
        String checkinId = journeysActivity.checkinEntity.getId();

        Objects.requireNonNull(presenter);
        ArrayList<String> checkinIds = new ArrayList<>();
        checkinIds.add(checkinId);
        // A single-element id list is sent; FinishActivityHandler gets the presenter to handle the
        // reply.
        presenter.journeyRepository.addJourneyCheckinsStory(
                journeyId,
                checkinIds,
                new FinishActivityHandler(presenter)
        );
    }

    @Override
    public void onRegionSelected(RegionEntity region, int position) {
        JourneysActivity journeysActivity = this.activity;

        journeysActivity.ctaRegions.reset();
        journeysActivity.tvCancel.setVisibility(View.VISIBLE);
        journeysActivity.btnRegions.setText(region.getLocalName());
        // The chosen region is kept on the activity even when no reload follows.
        journeysActivity.region = region;

        // Without a labels adapter the UI changes to the new region but no journeys are requested.
        if (journeysActivity.labelsAdapter != null) {
            journeysActivity.labelsAdapter.getSelectedIds();
            // Passes 0, 20 and true with the region code and the currently selected label ids.
            journeysActivity.presenter.loadTopJourneys(
                    0,
                    20,
                    true,
                    region.getCode(),
                    journeysActivity.labelsAdapter.getSelectedIds()
            );
        }
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType collectionItem, String itemId) {
        FragmentActivity activity = this.activity;
        int marker = JourneysActivity.initMarker;

        // Throws NullPointerException before building the dialog if the listener has no activity.
        Objects.requireNonNull(activity);
        CollectionsDialog dialog = new CollectionsDialog();

        Bundle args = DurationFormatter.bundleOf("id", itemId);
        // The same args bundle is passed in two argument positions, along with the entity-type key
        // and the dialog.
        Utils.showCollectionsDialog(collectionItem, args, "entity-type", dialog, args);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only one fragment tagged "dialog" is looked up; when none exists the transaction goes
        // straight to addToBackStack(null) and show.
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (existing != null) {
            transaction.remove(existing);
        }
        // With the back stack entry, Back closes this dialog and restores any fragment removed in
        // the same transaction.
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
    }

    @Override
    public void onAddClick(JourneyEntity checkin, int position) {
        JourneysActivity.confirmDeleteJourney(this.activity, checkin, position);
    }
}
