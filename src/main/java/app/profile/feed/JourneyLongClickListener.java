package app.profile.feed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import java.util.Objects;

import app.feed.JourneyMenuListener;

/**
 * Builds a journey's popup menu on long press; a null journey gets only the add-journey entry.
 */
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
        Objects.requireNonNull(adapter);
        boolean canChangeTitle = true;
        PopupMenu popupMenu = new PopupMenu(anchorView.getContext(), anchorView);
        MenuItem item = null;
        MenuItem item2 = null;
        MenuItem item3 = null;
        MenuItem item4 = null;
        MenuItem item5 = null;
        MenuItem item6 = null;
        MenuItem deleteItem = null;
        MenuItem menuItem = null;
        if (journey == null) {
            item = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_journey, popupMenu.getMenu());
        } else {
            menuItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.share, popupMenu.getMenu());
            // Owner or admin see the management items; everyone else sees share only.
            if (journey.getOwner().getId().equals(adapter.myUserId) || adapter.prefsRepository.isAdmin()) {
                // End journey is offered only for the current user's own unfinished journey.
                if (!journey.isEnded() && journey.getOwner().getId().equals(adapter.prefsRepository.getMyUserId())) {
                    if (!journey.isEnded()) {
                        item6 = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.end_journey, popupMenu.getMenu());
                    }
                }
                deleteItem = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.delete_journey, popupMenu.getMenu());
                // Title change also needs the adapter's media cache to be set.
                if (!journey.getOwner().getId().equals(adapter.prefsRepository.getMyUserId()) || adapter.mediaCache == null) {
                    canChangeTitle = false;
                }
                if (canChangeTitle) {
                    item4 = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.change_title, popupMenu.getMenu());
                }
                // Admin items appear only when the matching adapter listener or helper is set.
                if (adapter.prefsRepository.isAdmin() && adapter.actionListener != null) {
                    item2 = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_to_top_journey, popupMenu.getMenu());
                }
                if (adapter.prefsRepository.isAdmin() && adapter.thumbnailLoader != null) {
                    item5 = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_to_collection, popupMenu.getMenu());
                }
                if (adapter.prefsRepository.isAdmin() && adapter.imageOptions != null) {
                    item3 = android.support.v4.media.a_2.addMenuItem(anchorView, R.string.add_label, popupMenu.getMenu());
                }
            }
        }
        // Items not added stay null; the menu listener receives them in this fixed argument order.
        popupMenu.setOnMenuItemClickListener(new JourneyMenuListener(adapter, item4, journey, position, item, deleteItem, item2, item6, item5, item3, menuItem, 1));
        popupMenu.show();
        return true;
    }

    public JourneyLongClickListener(ProfileJourneysAdapter adapter, View anchorView, JourneyEntity journey, int position) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.journey = journey;
        this.position = position;
    }
}
