/*
 * Builds and shows a popup menu when a journey row is long-pressed. The options depend on the
 * journey's owner, on the viewer's identity and admin status, and on which adapter dependencies
 * are set. Each option's MenuItem is kept in a local that stays null when the option is not added.
 * All of them go to JourneyMenuListener, which compares the clicked item against them. With no
 * journey, only the add-journey option appears.
 */
package app.profile.feed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import java.util.Objects;

import app.feed.JourneyMenuListener;

public final class JourneyLongClickListener implements View.OnLongClickListener {
    public final ProfileJourneysAdapter adapter;
    public final View anchorView;
    public final JourneyEntity journey;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        ProfileJourneysAdapter adapter = this.adapter;
        View anchorView = this.anchorView;
        JourneyEntity journey = this.journey;
        int position = this.position;
        // Fails with NullPointerException at once if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        boolean canChangeTitle = true;
        PopupMenu popupMenu = new PopupMenu(anchorView.getContext(), anchorView);
        MenuItem item = null;
        MenuItem addTopItem = null;
        MenuItem addLabelItem = null;
        MenuItem changeTitleItem = null;
        MenuItem addToCollectionItem = null;
        MenuItem endJourneyItem = null;
        MenuItem deleteItem = null;
        MenuItem menuItem = null;
        if (journey == null) {
            item = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_journey, popupMenu.getMenu());
        } else {
            menuItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.share, popupMenu.getMenu());
            // Management options appear for the journey's owner, matched against adapter.myUserId,
            // or for an admin. Everyone else gets only share.
            if (journey.getOwner().getId().equals(adapter.myUserId) || adapter.prefsRepository.isAdmin()) {
                // End journey is offered only for a journey that has not ended and whose owner is
                // the user id stored in prefsRepository. Admins who do not own the journey never
                // see it.
                if (!journey.isEnded() && journey.getOwner().getId().equals(adapter.prefsRepository.getMyUserId())) {
                    if (!journey.isEnded()) {
                        endJourneyItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.end_journey, popupMenu.getMenu());
                    }
                }
                deleteItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.delete_journey, popupMenu.getMenu());
                // Renaming also needs the viewer to be the owner and mediaCache to be set. An
                // admin who does not own the journey can delete it but not rename it.
                if (!journey.getOwner().getId().equals(adapter.prefsRepository.getMyUserId()) || adapter.mediaCache == null) {
                    canChangeTitle = false;
                }
                if (canChangeTitle) {
                    changeTitleItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.change_title, popupMenu.getMenu());
                }
                // Each admin-only option also needs its own adapter dependency to be non-null:
                // actionListener for add to top, thumbnailLoader for collection and imageOptions
                // for label.
                if (adapter.prefsRepository.isAdmin() && adapter.actionListener != null) {
                    addTopItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_to_top_journey, popupMenu.getMenu());
                }
                if (adapter.prefsRepository.isAdmin() && adapter.thumbnailLoader != null) {
                    addToCollectionItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_to_collection, popupMenu.getMenu());
                }
                if (adapter.prefsRepository.isAdmin() && adapter.imageOptions != null) {
                    addLabelItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_label, popupMenu.getMenu());
                }
            }
        }
        // Argument order matters: change title, journey, position, add journey, delete, add top,
        // end, collection, label, share, then the constant 1.
        popupMenu.setOnMenuItemClickListener(new JourneyMenuListener(adapter, changeTitleItem, journey, position, item, deleteItem, addTopItem, endJourneyItem, addToCollectionItem, addLabelItem, menuItem, 1));
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public JourneyLongClickListener(ProfileJourneysAdapter adapter, View anchorView, JourneyEntity journey, int position) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.journey = journey;
        this.position = position;
    }
}
