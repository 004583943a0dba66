/*
 * Decides what to open when a journey is picked from the profile. A null journey starts a new one.
 * The value -2 fetches the journey from the repository. The value -1 opens only that journey. Any
 * other value opens the activity's journeys from that index to the end.
 */
package inputs;

import app.callbacks.JourneyPickCallback;
import app.data.profile.JourneyListCallback;
import app.data.profile.ProfileController;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class JourneyClickListener implements JourneyPickCallback, ProfileFeedAdapter.PlaceClickListener {
    public final PostsFragment fragment;

    public JourneyClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJourneyPicked(JourneyEntity journeyEntity, int i) {
        PostsFragment postsFragment = this.fragment;
        int initialIndex = PostsFragment.initialIndex;
        Objects.requireNonNull(postsFragment);
        // A null journey means none was chosen, so the progress bar is hidden and the new-journey
        // screen opens instead.
        if (journeyEntity == null) {
            postsFragment.binding.progressBar.hide();
            postsFragment.navigator.openNewJourney(postsFragment.activity);
            return;
        }
        ArrayList<JourneyEntity> arrayList = new ArrayList<>();
        // With -2, nothing is opened here; the journey is fetched by id through the activity's
        // ProfileController, and JourneyListCallback receives it.
        if (i == -2) {
            ProfileController profileController = postsFragment.activity.presenter;
            String id = journeyEntity.getId();
            profileController.journeyRepository.getJourney(id, new JourneyListCallback(profileController));
            return;
        }
        if (i == -1) {
            arrayList.add(journeyEntity);
        } else {
            // Copies from index i to the end of the journeys list: with 5 journeys and i = 2,
            // items 2, 3 and 4 are opened. An index at or past the end yields an empty list.
            while (i < postsFragment.activity.journeysAdapter.journeys.size()) {
                arrayList.add(postsFragment.activity.journeysAdapter.journeys.get(i));
                i++;
            }
        }
        postsFragment.navigator.openJourneys(postsFragment.activity, arrayList);
    }
}
