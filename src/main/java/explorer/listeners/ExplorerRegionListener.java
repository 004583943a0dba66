/*
 * Routes explorer taps on hashtags, check-in media and regions. A hashtag opens search sorted by
 * date. A check-in is added to top, with ReloadAfterRetryCallback handling the result. Choosing a
 * region sets or clears the fragment's region filter, then refreshes the feed.
 */
package explorer.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import explorer.ExplorerPresenter;
import explorer.ReloadAfterRetryCallback;

import java.util.ArrayList;

public final class ExplorerRegionListener implements ExplorerCheckinsAdapter.CheckinMediaListener, JourneysAdapter.OnTapListener, ExplorerCheckinsAdapter.HashtagClickListener, RegionsAdapter.RegionSelectListener {

    public final ExplorerFragment fragment;

    public ExplorerRegionListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHashtagClick(String hashtag) {
        // Only the query type, sort, hashtag and activity carry meaning here. The remaining search
        // arguments are empty strings, an empty list, zeros, false and 0.0 coordinates.
        this.fragment.navigator.openSearch(this.fragment.getActivity(), QueryType.HASHTAG, SortType.DATE, "", "", hashtag, new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);
    }

    @Override
    public void onCheckinMedia(CheckinEntity checkinEntity, int i) {
        ExplorerPresenter explorerPresenter = this.fragment.presenter;
        String id = checkinEntity.getId();
        explorerPresenter.socialRepository.addTopCheckin(id, new ReloadAfterRetryCallback(explorerPresenter, explorerPresenter.view));
    }

    @Override
    public void onRegionSelected(RegionEntity regionEntity, int i) {
        ExplorerFragment fragment = this.fragment;
        // ctaRegions is cleared before the new selection is stored, whichever branch follows.
        fragment.ctaRegions.clear();
        // A region without a code stands for "no region filter"
        if (regionEntity.getCode() == null) {
            fragment.selectedRegion = null;
        } else {
            fragment.selectedRegion = regionEntity;
        }
        // The title shows the region's local name in both branches, so a no-filter entry still
        // needs a name. onRefresh then reloads the feed with the new selection.
        fragment.taLayout.setTitleText(regionEntity.getLocalName());
        fragment.onRefresh();
    }
}
