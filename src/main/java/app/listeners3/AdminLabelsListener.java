/*
 * Shows and reports the labels dialog for two screens, and each callback reads target and id
 * differently. onAddTag treats target as a HomeMigrationAdapter and id as a row position. It shows
 * a new LabelsDialog on the migrations screen and hands its result to a MigrationLabelsListener.
 * onLabelsSelected treats target as an AdminJourneysActivity and writes the chosen labels into the
 * journey at index id.
 */
package app.listeners3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks2.MultiCallback;
import app.evterio.MigrationLabelsListener;

import bundles.BundleFactory;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.AdminJourneysActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class AdminLabelsListener implements LabelsDialog.LabelsSelectedListener, AdminJourneysAdapter.OnTagAddListener {
    public final int id;
    public final Object target;

    public AdminLabelsListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onAddTag(EntityType entityType, String entityId, ArrayList arrayList, int i) {
        HomeMigrationAdapter homeMigrationAdapter = (HomeMigrationAdapter) this.target;
        int position = this.id;
        // The migrations activity is reached through the adapter's itemListener. That listener
        // must be a MultiCallback whose target is the activity; any other types throw
        // ClassCastException.
        MultiCallback multiCallback = (MultiCallback) homeMigrationAdapter.itemListener;
        MigrationsActivity migrationsActivity = (MigrationsActivity) multiCallback.target;
        Objects.requireNonNull(migrationsActivity);
        LabelsDialog labelsDialog = new LabelsDialog();
        Bundle bundle = BundleFactory.pairsOf("id", entityId, "entity-type", entityType);
        bundle.putIntegerArrayList("labels", arrayList);
        labelsDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = migrationsActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so only one
        // such dialog is shown. The back-stack entry lets Back undo the show.
        Fragment existing = migrationsActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (existing != null) {
            transaction.remove(existing);
        }
        transaction.addToBackStack(null);
        labelsDialog.show(transaction, "dialog");
        labelsDialog.listener = new MigrationLabelsListener(migrationsActivity, position, i);

    }

    @Override
    public void onLabelsSelected(ArrayList arrayList) {
        AdminJourneysActivity adminJourneysActivity = (AdminJourneysActivity) this.target;
        int i = this.id;
        AdminJourneysAdapter journeysAdapter = adminJourneysActivity.adapter;
        journeysAdapter.journeys.get(i).setLabels(arrayList);
        // Only row i is redrawn. An index outside the journeys list throws before any redraw
        // happens.
        journeysAdapter.notifyItemChanged(i);
    }
}
