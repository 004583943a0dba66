/*
 * Label callbacks shared by two screens through one untyped target. When labels are chosen, target
 * must be an AllMigrationActivity and index selects the item to update. When a tag is added,
 * target must be a HomePrimeAdapter. The PrimeActivity is reached through that adapter, a
 * LabelsDialog is shown for the entity, and a PrimeLabelsListener is attached to handle the
 * result.
 */
package app.evterio;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks2.CallbackDispatcher;
import app.collection.CollectionUtils;
import app.ui.listeners2.PrimeLabelsListener;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;

import java.util.ArrayList;

/**
 * Which cast applies depends on the callback, so passing the wrong kind of target fails with a
 * ClassCastException when that callback runs.
 */
public final class LabelsListener implements LabelsDialog.LabelsSelectedListener, AdminJourneysAdapter.OnTagAddListener {

    public final Object target;
    public final int index;

    public LabelsListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The labels list replaces the labels of the adapter item at index, which must still be in
     * range when the dialog returns.
     */
    @Override
    public void onLabelsSelected(ArrayList<Integer> labels) {
        ((AllMigrationActivity) target).migrationAdapter.items.get(index).setLabels(labels);
    }

    @Override
    public void onAddTag(EntityType id, String subTitle, ArrayList<Integer> tags, int position) {
        // The activity is found in two hops: the adapter's apiListener is cast to
        // CallbackDispatcher, and that dispatcher's target is cast to PrimeActivity.
        PrimeActivity context = (PrimeActivity) ((CallbackDispatcher) ((HomePrimeAdapter) target).apiListener).target;
        LabelsDialog fragment = new LabelsDialog();
        // The "id" key carries subTitle and "entity-type" carries the EntityType, and the current
        // tags go under "labels" so the dialog can start from them.
        Bundle args = CollectionUtils.newBundle(
                "id", subTitle, "entity-type", id);
        args.putIntegerArrayList("labels", tags);
        fragment.setArguments(args);
        FragmentManager supportFragmentManager = context.getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so showing this
        // one does not stack a second dialog on top.
        Fragment prev = context.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // A null back-stack name still lets the back button reverse this transaction and dismiss
        // the dialog.
        ft.addToBackStack(null);
        // Show the dialog.
        fragment.show(ft, "dialog");
        // The result listener gets the activity, this listener's index and the tapped position, so
        // the chosen labels can be routed back to the right item.
        fragment.listener = new PrimeLabelsListener(context, index, position);
    }
}
