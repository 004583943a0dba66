/*
 * Connects several journeys-screen events to their actions. Selecting an entity opens a labels
 * dialog for it, replacing any fragment already shown under the tag "dialog". An item tap asks to
 * confirm story deletion and a long press opens the journey's stories, each through a static
 * JourneysActivity helper.
 */
package journeys;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callbacks.EntitySelectCallback;
import app.collection.CollectionUtils;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.journey.adapter.LabelsAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class JourneysEvteRio implements EntitySelectCallback, LabelsAdapter.OnLabelClickListener, JourneysAdapter.OnItemClickListener, JourneysAdapter.OnItemLongClickListener {

    public final JourneysActivity activity;

    public JourneysEvteRio(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntitySelected(EntityType type, String entityId, ArrayList labels, int position) {
        FragmentActivity activity = this.activity;
        int marker = JourneysActivity.initMarker;

        // Throws NullPointerException before any dialog is built if the listener has no activity.
        Objects.requireNonNull(activity);
        LabelsDialog dialog = new LabelsDialog();

        Bundle args = CollectionUtils.newBundle("id", entityId, "entity-type", type);
        args.putIntegerArrayList("labels", labels);
        dialog.setArguments(args);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The lookup uses a fresh call to getSupportFragmentManager, but the removal goes into the
        // same transaction that adds the new dialog, so both happen in one commit.
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (existing != null) {
            transaction.remove(existing);
        }
        // Putting the transaction on the back stack makes Back undo it: the new dialog closes and
        // a removed one returns.
        transaction.addToBackStack(null);
        // DialogFragment.show(FragmentTransaction, String) adds the dialog under the tag "dialog"
        // and commits the transaction, so it must not be committed again.
        dialog.show(transaction, "dialog");
    }

    @Override
    public void onItemClick(JourneyEntity checkin, int position) {
        JourneysActivity.confirmDeleteStory(this.activity, checkin, position);
    }

    @Override
    public void onItemLongClick(JourneyEntity checkin, int position) {
        JourneysActivity.openJourneyStories(this.activity, checkin, position);
    }
}
