/*
 * Holds the fragment for the adapter's edit and download roles, and defines no methods of its own.
 */
package inputs;

import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

public final class PlaceholderFeedListenerAlt implements ProfileFeedAdapter.EditListener, ProfileFeedAdapter.DownloadListener {
    public final PostsFragment fragment;

    public PlaceholderFeedListenerAlt(PostsFragment fragment) {
        this.fragment = fragment;
    }
}
