/*
 * Opens the collections dialog for a chosen item and opens an entity screen for a queried entity.
 * The dialog receives the item id and type as arguments and is shown under the tag "dialog" in a
 * transaction added to the back stack.
 */
package app.listeners3;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.common.dialog.CollectionsDialog;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.social.action.Utils;
import formatting.DurationFormatter;

public final class AdminPostsCollectionListener implements CollectionItemCallback, EntityQueryCallback {

    public final AdminPostsActivity activity;

    public AdminPostsCollectionListener(AdminPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType entityType, String entityId) {
        CollectionsDialog dialog = new CollectionsDialog();
        Bundle bundle = DurationFormatter.bundleOf("id", entityId);
        // The type is stored as a Serializable under "entity-type", next to the id.
        bundle.putSerializable("entity-type", entityType); dialog.setArguments(bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Any fragment already shown under the tag "dialog" is removed in the same transaction, so
        // a second tap replaces the open dialog instead of stacking another.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // Adding the transaction to the back stack lets Back reverse it, closing the new dialog.
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
    }

    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int position) {
        // entityType is not used; false and position are passed to openEntity as given.
        activity.appComponent.openEntity(activity, entityId, false, position);
    }
}
