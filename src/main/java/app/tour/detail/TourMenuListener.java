/*
 * Handles the tour screen's popup menu by item id: back, share, copy, add to collection, edit date
 * and edit tour. Nothing runs until at least one of the four tour entities is loaded, and until
 * then every click is reported as handled. Each action checks the loaded entities in its own
 * order, so when several are set, share, copy and edit can use different ones.
 */
package app.tour.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dispatch2.ClickRouter;
import app.social.action.Utils;
import formatting.DurationFormatter;
import app.tour.details.RefreshCallback;
import app.tour.details.TourNewPresenter;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.tour.TourNewActivity;

public final class TourMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final TourNewActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TourNewActivity activity = this.activity;
        // When all four entities are null, no action runs and the method returns true at the end,
        // consuming the click.
        if (activity.tourNewEntity != null || activity.tourEntity != null || activity.foreignTourEntity != null || activity.foreignIndependentEntity != null) {
            boolean handled = true;
            // 16908332 is the value of android.R.id.home, the toolbar's up button.
            if (menuItem.getItemId() == 16908332) {
                activity.onBackPressed();
            } else if (menuItem.getItemId() == R.id.action_metrix) {
                // A plain-text ACTION_SEND whose subject is the entity's Persian name and whose
                // text is a tracker link. For example, getWpPostId 42 gives a link ending in
                // ?tour=42.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Each branch appends to this empty string, so the shared text is only the link.
                String shareText = "";
                // Priority is tourNewEntity, then foreignTourEntity, then tourEntity, then
                // foreignIndependentEntity; the guard above ensures one of them is loaded.
                if (activity.tourNewEntity != null) {
                    intent.putExtra("android.intent.extra.SUBJECT", activity.tourNewEntity.getNamePersian());
                    StringBuilder builder = new StringBuilder(shareText);
                    builder.append("https://trc.metrix.ir/TRACKER_TOKEN?tour=");
                    builder.append(activity.tourNewEntity.getWpPostId());
                    shareText = builder.toString();
                } else if (activity.foreignTourEntity != null) {
                    intent.putExtra("android.intent.extra.SUBJECT", activity.foreignTourEntity.getNamePersian());
                    StringBuilder builder = new StringBuilder(shareText);
                    builder.append("https://trc.metrix.ir/TRACKER_TOKEN?tour=");
                    builder.append(activity.foreignTourEntity.getWpPostId());
                    shareText = builder.toString();
                } else if (activity.tourEntity == null) {
                    intent.putExtra("android.intent.extra.SUBJECT", activity.foreignIndependentEntity.getNamePersian());
                    StringBuilder builder = new StringBuilder(shareText);
                    builder.append("https://trc.metrix.ir/TRACKER_TOKEN?tour=");
                    builder.append(activity.foreignIndependentEntity.getWpPostId());
                    shareText = builder.toString();
                } else {
                    intent.putExtra("android.intent.extra.SUBJECT", activity.tourEntity.getNamePersian());
                    StringBuilder builder = new StringBuilder(shareText);
                    builder.append("https://trc.metrix.ir/TRACKER_TOKEN?tour=");
                    builder.append(activity.tourEntity.getWpPostId());
                    shareText = builder.toString();
                }
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // Wraps the intent in a system chooser titled "Choose one".
                activity.startActivity(Intent.createChooser(intent, "Choose one"));
            } else if (menuItem.getItemId() == R.id.action_copy) {
                // Any exception while copying is caught and dropped, so nothing is shown and the
                // click still counts as handled.
                try {
                    TourNewEntity tourNewEntity = activity.tourNewEntity;
                    if (tourNewEntity != null) {
                        activity.presenter.copyToClipboard(null, tourNewEntity, null, null);
                    } else {
                        ForeignTourEntity foreignTourEntity = activity.foreignTourEntity;
                        if (foreignTourEntity != null) {
                            activity.presenter.copyToClipboard(null, null, foreignTourEntity, null);
                        } else {
                            // Each entity type goes in its own argument slot, with the other slots
                            // null.
                            activity.presenter.copyToClipboard(activity.tourEntity, null, null, null);
                        }
                    }
                } catch (Exception unused) {
                }
            } else if (menuItem.getItemId() == R.id.action_collection) {
                CollectionItemType collectionItemType = CollectionItemType.TOUR;
                String tourId = activity.tourId;
                CollectionsDialog collectionsDialog = new CollectionsDialog();
                // The dialog's bundle holds the tour id under the key id. showCollectionsDialog
                // also receives the TOUR item type and the key entity-type.
                Bundle bundle = DurationFormatter.bundleOf("id", tourId);
                Utils.showCollectionsDialog(collectionItemType, bundle, "entity-type", collectionsDialog, bundle);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The transaction is opened before the old dialog is looked up, so removing it and
                // showing the new one happen in one commit through show.
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Replace any dialog that is still showing under the same tag
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                // Because of the back stack, pressing Back undoes this transaction, which
                // dismisses the new dialog and restores any one that was removed.
                transaction.addToBackStack(null);
                // The callback is attached before show, so it is in place as soon as the dialog
                // appears.
                ClickRouter bottomSheetAdapter = new ClickRouter(collectionsDialog, 1);
                collectionsDialog.callback = bottomSheetAdapter;
                collectionsDialog.show(transaction, "dialog");
            } else if (menuItem.getItemId() == R.id.action_edit_date) {
                TourNewPresenter presenter = activity.presenter;
                // tourId must be a decimal integer string. A null or non-numeric id throws
                // NumberFormatException, which is not caught here.
                int parseInt = Integer.parseInt(activity.tourId);
                // The presenter is wrapped in a RefreshCallback and handed to the edit-date
                // request.
                presenter.tours.editDateTour(parseInt, new RefreshCallback(presenter));
            } else if (menuItem.getItemId() == R.id.action_edit_tour) {
                // Edit priority is tourNewEntity, foreignTourEntity, tourEntity, then
                // foreignIndependentEntity. tourEntity gives its booking option directly; the
                // others give it through their tour details.
                TourNewEntity tourNewEntity = activity.tourNewEntity;
                if (tourNewEntity != null) {
                    activity.appComponent.openEditTour(activity, activity.tourId, tourNewEntity.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption());
                } else {
                    ForeignTourEntity foreignTourEntity = activity.foreignTourEntity;
                    if (foreignTourEntity == null) {
                        if (activity.tourEntity != null) {
                            activity.appComponent.openEditTour(activity, activity.tourId, activity.tourEntity.getBookingOption());
                        } else {
                            activity.appComponent.openEditTour(activity, activity.tourId, activity.foreignIndependentEntity.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption());
                        }
                    } else {
                        activity.appComponent.openEditTour(activity, activity.tourId, foreignTourEntity.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption());
                    }
                }
            } else {
                // An unknown id returns false, so the click is not consumed.
                handled = false;
            }
            return handled;
        }
        return true;
    }

    public TourMenuListener(TourNewActivity tourNewActivity) {
        this.activity = tourNewActivity;
    }
}
