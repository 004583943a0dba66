/*
 * Builds and shows a popup menu of journey actions when a view is long-pressed, choosing the items
 * from whether a journey is present, who owns it, whether the current user is an admin, and which
 * adapter listeners are set. The items actually added are passed with the journey and position to
 * JourneyMenuItemListener, which matches a clicked item by reference and calls the adapter's
 * listeners. Items that were not added stay null, so they can never match a click.
 */
package app.journey.menu;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneyLongClickListener implements View.OnLongClickListener {
    public final JourneysAdapter adapter;
    public final View view;
    public final JourneyEntity journey;
    public final int position;

    public JourneyLongClickListener(JourneysAdapter adapter, View view, JourneyEntity journey, int position) {
        this.adapter = adapter;
        this.view = view;
        this.journey = journey;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        // Every item starts null and only the branches below assign one; a clicked item is never
        // null, so an unassigned item never matches in the click listener.
        MenuItem addJourney = null,
                changeTitle = null,
                deleteJourney = null,
                addStory = null,
                addToTopJourney = null,
                addToCollection = null,
                addLabel = null,
                deleteFromTopJourney = null,
                endJourney = null,
                share = null;

        // With no journey only the add item is offered, so the click listener's branches that read
        // the journey cannot be reached.
        if (journey == null) {
            addJourney = android.support.v4.media.a_2.addMenuItem(view, R.string.add_journey, popup.getMenu());
        } else {
            share = android.support.v4.media.a_2.addMenuItem(view, R.string.share, popup.getMenu());

            // Owners checked against adapter.userId, and admins, get the edit actions. The checks
            // inside use prefs.getMyUserId() instead, so an admin viewing another user's journey
            // gets delete but not end, add story or change title.
            if (journey.getOwner().getId().equals(adapter.userId) || adapter.prefs.isAdmin()) {

                if (!journey.isEnded() && journey.getOwner().getId().equals(adapter.prefs.getMyUserId())) {
                    if (!journey.isEnded()) {
                        endJourney = android.support.v4.media.a_2.addMenuItem(view, R.string.end_journey, popup.getMenu());
                    }
                }

                if (journey.getOwner().getId().equals(adapter.prefs.getMyUserId()) && (adapter.tapListener != null)) {
                    addStory = android.support.v4.media.a_2.addMenuItem(view, R.string.add_story, popup.getMenu());
                }

                if (journey.getOwner().getId().equals(adapter.prefs.getMyUserId()) && (adapter.imageLoader != null)) {
                    changeTitle = android.support.v4.media.a_2.addMenuItem(view, R.string.change_title, popup.getMenu());
                }

                deleteJourney = android.support.v4.media.a_2.addMenuItem(view, R.string.delete_journey, popup.getMenu());

                if ((adapter.prefs.isAdmin()) && (adapter.coverClickListener != null)) {
                    addToTopJourney = android.support.v4.media.a_2.addMenuItem(view, R.string.add_to_top_journey, popup.getMenu());
                }

                if (adapter.prefs.isAdmin()) {
                    addToCollection = android.support.v4.media.a_2.addMenuItem(view, R.string.add_to_collection, popup.getMenu());
                    addLabel = android.support.v4.media.a_2.addMenuItem(view, R.string.add_label, popup.getMenu());

                    if (adapter.profileClickListener != null) {
                        deleteFromTopJourney = android.support.v4.media.a_2.addMenuItem(view, R.string.delete_from_top_journey, popup.getMenu());
                    }
                }
            }
        }

        // Only the first, third and fourth arguments are not MenuItem, so this order must match
        // the constructor exactly; swapping two items still compiles but sends clicks to the wrong
        // action.
        popup.setOnMenuItemClickListener(new JourneyMenuItemListener(adapter, changeTitle, this.journey, this.position, addJourney, deleteJourney, addStory, addToTopJourney, deleteFromTopJourney, endJourney, addToCollection, addLabel, share));
        popup.show();

        // Returning true consumes the long press.
        return true;
    }
}
