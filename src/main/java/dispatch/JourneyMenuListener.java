/*
 * Responds to the edit action on a profile journey by starting the title and cover editor for a
 * result.
 */
package dispatch;

import android.content.Intent;

import com.google.gson.Gson;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

/**
 * Edit of a journey from the profile's journeys strip: the title / cover editor opens with the
 * journey and its position; ProfileActivity.onActivityResult (request 27) applies what it returns.
 */
public final class JourneyMenuListener implements ProfileJourneysAdapter.OnJourneyEditListener {
    public static final int EDIT_JOURNEY_REQUEST = 27;
    /**
     * The profile screen both starts the editor and receives its result.
     */
    public final ProfileActivity activity;
    /**
     * Stored but not read by onJourneyEdit.
     */
    public final int action;

    public JourneyMenuListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onJourneyEdit(JourneyEntity journeyEntity, int position) {
        // The journey is sent as a Gson JSON string under "journeyEntity", so the editor must
        // parse it back as JourneyEntity. "position" identifies the list item to update.
        activity.startActivityForResult(new Intent(activity, JourneyEditTitleActivity.class)
                .putExtra("journeyEntity", new Gson().toJson(journeyEntity))
                .putExtra("position", position), EDIT_JOURNEY_REQUEST);
    }
}
