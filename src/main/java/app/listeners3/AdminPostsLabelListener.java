/*
 * Handles two admin actions on a check-in: deleting it after a yes/no prompt, and editing its
 * labels in a LabelsDialog. The delete prompt hands off to ConfirmRemoveClickListener with kind 0,
 * which deletes through the checkin repository. The labels dialog receives the entity id, type and
 * current label list, and its result listener depends on the activity's labeled checkbox at the
 * moment it opens.
 */
package app.listeners3;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import app.callbacks.EntitySelectCallback;
import app.collection.CollectionUtils;

import java.util.ArrayList;

public final class AdminPostsLabelListener implements EntitySelectCallback, ExplorerCheckinsAdapter.CheckinAdapterListener {

    public final AdminPostsActivity activity;

    public AdminPostsLabelListener(AdminPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckinChanged(CheckinEntity checkin, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_checkin_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.ADMIN_POSTS_DISMISS);
        // Kind 0 selects the admin posts branch of ConfirmRemoveClickListener, which resets the
        // selection and sends the delete with this position.
        builder.setPositiveButton(R.string.yes, new ConfirmRemoveClickListener(activity, checkin, position, 0));
        builder.create().show();
    }

    @Override
    public void onEntitySelected(EntityType entityType, String entityId, ArrayList<Integer> labels, int position) {
        LabelsDialog dialog = new LabelsDialog();
        Bundle bundle = formatting.DurationFormatter.bundleOf("id", entityId); bundle.putSerializable("entity-type", entityType);
        // The current labels go in as an integer list under "labels" alongside the id and type.
        bundle.putIntegerArrayList("labels", labels);
        dialog.setArguments(bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Any fragment already shown under the tag "dialog" is removed first, so only the new
        // dialog stays on screen.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        // CheckinActionListener is the default; when cbLabeled is checked it is replaced by
        // LabelsChangeListener, so the dialog ends up with exactly one listener. The choice is
        // fixed when the dialog opens, and toggling the box later does not change it.
        dialog.listener = new CheckinActionListener(activity, entityId, position);
        if (activity.cbLabeled.isChecked()) {
            dialog.listener = new LabelsChangeListener(activity, position, 0);
        }
        dialog.show(transaction, "dialog");
    }
}
