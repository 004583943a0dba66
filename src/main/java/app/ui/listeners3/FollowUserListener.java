/*
 * Opens a clicked user's profile through the navigator of the AdminEditCollectionActivity given at
 * construction, identified by the user's id.
 */
package app.ui.listeners3;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import app.base.BaseActivity;

public final class FollowUserListener implements AdminCollectionPostAdapter.ProfileClickListener, FriendsAdapter.OnUserClickListener{
    public final int i;
    public final AdminEditCollectionActivity activity;
    public FollowUserListener(AdminEditCollectionActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }
    @Override
    public final void onUserClick(UserEntity entity) {
        BaseActivity baseActivity;
        switch (i){
            case 0:
                baseActivity = this.activity;
                break;
            default:
                baseActivity = this.activity;
                break;
        }
        // The activity itself is passed to the navigator together with the entity's id.
        baseActivity.navigator.openUserProfile(baseActivity, entity.getId());
    }
}
