/*
 * Handles three kinds of click: kind 0 reports a user in an admin list, and kind 1 follows a user
 * from the find-friends list. Any other kind forwards a banner item and its position to a
 * BannerClickListener. f$0 is the adapter or banner listener, f$1 the position and f$2 the item.
 */
package app.listeners4;

import android.view.View;

import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.AdminUserAdapter;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter;

import app.friends.FindFriendsPresenter;
import app.friends.FollowResultCallback;
import app.listeners3.AppCallbacks;
import banner.BannerClickListener;
import banner.BannerItem;

public final class UserClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;
    public final Object f$2;

    /**
     * General constructor with the kind last; the object pair must fit that kind's branch.
     */
    public UserClickListener(Object target, int position, Object item, int kind) {
        this.$r8$classId = kind;
        this.f$0 = target;
        this.f$1 = position;
        this.f$2 = item;
    }

    /**
     * Fixes kind 0 for an admin user row.
     */
    public UserClickListener(AdminUserAdapter adminUserAdapter, UserEntity userEntity, int position) {
        this.$r8$classId = 0;
        this.f$0 = adminUserAdapter;
        this.f$2 = userEntity;
        this.f$1 = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                AdminUserAdapter adapter = (AdminUserAdapter) this.f$0;
                MinimalUserEntity user = (UserEntity) this.f$2;
                int position = this.f$1;
                // The user's id is reported under the USER entity type along with the row
                // position.
                adapter.listener.onEntityQueried(EntityType.USER, user.getId(), position);
                return;
            }
            case 1: {
                ListFollowFriendAdapter adapter = (ListFollowFriendAdapter) this.f$0;
                int position = this.f$1;
                MinimalUserEntity user = (UserEntity) this.f$2;
                ListFollowFriendAdapter.ItemClickListener listener = adapter.itemListener;
                // With no item listener set, no follow request is sent.
                if (listener != null) {
                    // The item listener must be an AppCallbacks whose target is the
                    // FindFriendsActivity, whose presenter sends the follow.
                    FindFriendsPresenter presenter = ((FindFriendsActivity) ((AppCallbacks) listener).target).presenter;
                    String id = user.getId();
                    // FollowResultCallback is given the presenter, its view, the row position and
                    // the user id.
                    presenter.repository.follow(id, new FollowResultCallback(presenter, presenter.view, position, id));
                }
                return;
            }
            default: {
                BannerClickListener listener = (BannerClickListener) this.f$0;
                int position = this.f$1;
                BannerItem item = (BannerItem) this.f$2;
                listener.onItemClick(position, item);
                return;
            }
        }
    }
}
