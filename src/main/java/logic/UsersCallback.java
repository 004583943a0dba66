/*
 * Fills the business screen's header with the server's user summary: a friend row with name and
 * avatar, a people count, and then a refresh of the sub-details visibility. All work happens on
 * the header holder owned by the activity's feed adapter.
 */
package logic;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mivero.domainv2.entities.response.UserResponse;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;

import app.api.ApiCallback;
import app.business.callbacks.BusinessPresenter;
import app.media2.ImageUtils;

/**
 * Shows who has been at the business: a friend's name and picture when the server names one, and
 * the number of people.
 */
public class UsersCallback extends ApiCallback<UserResponse> {
    public final BusinessPresenter presenter;

    public UsersCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserResponse response) {
        BusinessActivity activity = (BusinessActivity) presenter.view;
        // Before the adapter has created its header holder there is nowhere to show the data, so
        // the response is dropped.
        if (activity == null || activity.feedAdapter.otherHolder == null) {
            return;
        }
        BusinessFeedAdapter.BusinessOtherHolder header = activity.feedAdapter.otherHolder;
        if (response.getUser() != null) {
            header.llFriend.setVisibility(View.VISIBLE);
            header.tvFriends.setText(response.getUser().getUsername());
            Glide.with(activity).load(response.getUser().getPicture()).apply(ImageUtils.avatarOptions()).into(header.ivFriend);
        } else {
            header.llFriend.setVisibility(View.GONE);
        }
        // The count is boxed: null or 0 blank the text, while e.g. 12 shows "12".
        if (response.getCount() != null && response.getCount() > 0) {
            header.tvPeopleCount.setText(String.valueOf(response.getCount()));
        } else {
            header.tvPeopleCount.setText("");
        }
        // Runs last, after the friend row and count are set.
        activity.feedAdapter.updateSubDetailsVisibility();
    }
}
