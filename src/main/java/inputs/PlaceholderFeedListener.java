/*
 * Holds the fragment for the adapter's delete and top-check-in roles, and defines no methods of
 * its own.
 */
package inputs;

import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

public final class PlaceholderFeedListener implements ProfileFeedAdapter.DeleteListener, ProfileFeedAdapter.TopCheckinListener {
    public final PostsFragment fragment;

    public PlaceholderFeedListener(PostsFragment fragment) {
        this.fragment = fragment;
    }
}
