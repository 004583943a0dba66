/*
 * Fills the business screen's media strip from a check-ins response. Before touching the UI, it
 * gives each check-in's business the icon of the category found for its primary tag. It then stops
 * the media shimmer, shows or hides the strip, appends the entries to the media adapter and
 * notifies the inserted range. Last, it sets the click listener and, when there are entries, the
 * more listener.
 */
package app.business.callbacks;

import android.view.View;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileMediaAdapter;

import app.api.ApiCallback;
import business.actions.BusinessPartiesListener;
import business.actions.MediaAdapterListener;

import java.util.ArrayList;

public class CheckinsCallback extends ApiCallback<CheckinsResponse> {
    public final BusinessPresenter presenter;

    public CheckinsCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckinsResponse result) {
        for (int i = 0; i < result.getCheckIns().size(); i++) {
            CheckinEntity checkinEntity = result.getCheckIns().get(i);
            if (checkinEntity.getBusiness().getPrimaryTag() != null) {
                // A business without a primary tag, or whose tag has no category in the
                // repository, keeps its existing icon.
                final CategoryEntity categoryEntity = presenter.businessRepository.getCategory(checkinEntity.getBusiness().getPrimaryTag());
                if(categoryEntity != null) {
                    result.getCheckIns().get(i).getBusiness().setIcon(categoryEntity.getIcon());
                }
            }
        }
        ActivityHost view = presenter.view;
        ArrayList<CheckinEntity> checkIns = result.getCheckIns();
        BusinessActivity activity = (BusinessActivity) view;
        activity.feedAdapter.updateSubDetailsVisibility();
        BusinessFeedAdapter feedAdapter = activity.feedAdapter;
        feedAdapter.otherHolder.shimmerProfileMedia.setVisibility(View.GONE);
        feedAdapter.otherHolder.shimmerProfileMedia.stopShimmer();
        // This check runs before the trailing null is added, so it counts only real check-ins.
        if (checkIns.size() == 0) {
            activity.feedAdapter.otherHolder.llMedias.setVisibility(View.GONE);
        } else {
            activity.feedAdapter.otherHolder.llMedias.setVisibility(View.VISIBLE);
        }
        // A full first page gets a trailing null entry
        if (checkIns.size() == 6) {
            // Example: six check-ins become seven entries, so the insert below notifies seven
            // items starting at the old adapter size.
            checkIns.add(null);
        }
        ProfileMediaAdapter mediaAdapter = activity.feedAdapter.mediaAdapter;
        int size = mediaAdapter.checkins.size();
        mediaAdapter.checkins.addAll(checkIns);
        // size is read before addAll so that the notified range starts at the first new position.
        mediaAdapter.notifyItemRangeInserted(size, checkIns.size());
        activity.feedAdapter.mediaAdapter.clickListener = new MediaAdapterListener(activity);
        if (checkIns.size() > 0) {
            activity.feedAdapter.mediaAdapter.moreListener = new BusinessPartiesListener(activity);
        }
    }
}
