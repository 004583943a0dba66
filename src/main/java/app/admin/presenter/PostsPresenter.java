/*
 * Loads check-ins for the admin posts screen and prepares them for display. loadCheckins asks the
 * social repository for a page and hands the result to CheckinsCallback. That callback copies each
 * business's category icon from the business repository, sends the check-ins through
 * processMediasInCheckinsList and appends the list to the activity's adapter. view2 must be set,
 * and must be an AdminPostsActivity, before a page loads, since the callbacks in this package cast
 * it.
 */
package app.admin.presenter;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.ui.admin.AdminPostsActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import app.network.callback.ResponseCallback;
import app.social.action.Utils;

public class PostsPresenter {

    public final SocialRepository socialRepository;

    public final ProfileRepository profileRepository;

    /** The social repository under the names the admin posts listeners use. */
    public final SocialRepository checkinRepository;

    /**
     * Same instance as profileRepository, kept under a second name.
     */
    public final ProfileRepository userRepository;

    /**
     * A BusinessRepository that CheckinsCallback uses to look up categories by primary tag.
     */
    public final BusinessRepository view;

    public final DeviceUtils store;

    public final SharedPrefsRepository prefsRepository;

    public PostsView view2;

    public PostsPresenter(SharedPrefsRepository prefsRepository, ProfileRepository profileRepository, BusinessRepository view, SocialRepository socialRepository, DeviceUtils store) {
        this.prefsRepository = prefsRepository;

        this.store = store;
        this.view = view;

        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
        this.checkinRepository = socialRepository;
        this.userRepository = profileRepository;

    }

    /**
     * clearFirst is passed to the repository, and CheckinsCallback receives view2 as it is at the
     * time of the call.
     */
    public void loadCheckins(int pageIndex, int pageSize, boolean clearFirst) {
        socialRepository.getAllCheckin(pageIndex, pageSize, clearFirst, new CheckinsCallback(this, view2 ));
    }

    /**
     * Set by callers; SearchTextRunnable uses it as the context for downloads.
     */
    public AdminPostsActivity activity;

    public static class CheckinsCallback extends ApiCallback<CheckinsResponse> {

        public final PostsPresenter presenter;
        public CheckinsCallback(PostsPresenter presenter, ResponseCallback view) {
            super(view);
            this.presenter = presenter;

        }

        @Override
        public void onSuccess(CheckinsResponse response) {

            // Attach the category icon of each check-in's business
            for (int i = 0; i < response.getCheckIns().size(); i++) {
                String primaryTag = response.getCheckIns().get(i).getBusiness().getPrimaryTag();

                if (primaryTag != null) {
                    CategoryEntity categoryEntity = presenter.view.getCategory(primaryTag);
                    if (categoryEntity != null) {
                        response.getCheckIns().get(i).getBusiness().setIcon(categoryEntity.getIcon());
                    }
                }
            }
            // Video media are processed before the list is handed to the adapter.
            presenter.processMediasInCheckinsList(response.getCheckIns());
            ArrayList<CheckinEntity> checkIns = response.getCheckIns();
            AdminPostsActivity activity = (AdminPostsActivity) presenter.view2;
            activity.refreshLayout.setRefreshing(false);
            activity.adapter.addCheckins(checkIns, false);
            // The refresh indicator and progress bar are hidden only on success; server errors
            // cancel through onServerError instead.
            activity.progressBar.hide();

        }

        @Override
        public void onForbiddenError(BaseResponse errorResponse) {
            // Nothing is shown for a forbidden response
        }

        @Override
        public void onServerError(int errorCode, BaseResponse errorResponse) {
            // ApiCallback handles the error first, then the activity updates its own state.
            super.onServerError(errorCode, errorResponse);
            ((AdminPostsActivity) presenter.view2).onServerError();
        }
    }

    /**
     * Only video entries are passed to Utils.showMediaName, and check-ins with a null or empty
     * media list are skipped.
     */
    void processMediasInCheckinsList(ArrayList<CheckinEntity> checkins) {
        for (CheckinEntity checkin : checkins) {
            if (checkin.getMedias() != null && checkin.getMedias().size() > 0) {
                for (MinimalMediaEntity minimalMedia : checkin.getMedias()) {
                    if (minimalMedia.isVideo()) {
                        Utils.showMediaName(minimalMedia);
                    }
                }
            }
        }
    }

}
