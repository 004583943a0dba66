/*
 * Handles share and hashtag taps: a share opens the checkin's comments screen at its list
 * position, and a hashtag opens a search for that tag.
 */
package top.callbacks;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.top.TopFragment;

import java.util.ArrayList;

public final class TopHashtagCallbacks implements ExplorerCheckinsAdapter.CheckinShareListener,
        ExplorerCheckinsAdapter.HashtagClickListener {
    public final TopFragment fragment;

    public TopHashtagCallbacks(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckinShare(CheckinEntity checkin, int position) {
        fragment.navigator.openCheckinComments(fragment.getActivity(), checkin.getId(), position);
    }

    @Override
    public void onHashtagClick(String hashtag) {
        // The search is by HASHTAG sorted by DATE; only the hashtag argument carries data, while
        // the rest are empty strings, an empty list, zeros and false.
        fragment.navigator.openSearch(fragment.getActivity(), QueryType.HASHTAG,
                SortType.DATE,
                "", "", hashtag, new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);
    }
}
