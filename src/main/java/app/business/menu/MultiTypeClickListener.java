/*
 * Acts as one click handler for eight unrelated tap targets, picked by the type given at
 * construction. The targets are check-in comments, collection tours, two board fragments, a
 * profile popup item, search results, message attachments and filter chips. target holds the
 * object that owns the callback (an adapter, view holder, fragment or activity), and argument
 * holds the clicked data; onClick casts both according to type. Most branches forward to a
 * listener and return. The popup branch builds a confirmation dialog, and the filter branch also
 * plays a short pulse animation.
 */
package app.business.menu;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.EntityQueryCallback;
import app.collection2.TourItemListener;
import app.filter.ui.FilterAdapter;
import app.leader.friends.FriendsBoardFragment;
import app.tour.detail.ScreenCallbacks;
import app.ui.listener.ActionDialogClickListener;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.search.adapter.SearchUserAdapter;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.conversation.holder.LeftPostViewHolder;
import app.ui.listeners3.DismissDialogListener;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiTypeClickListener implements View.OnClickListener {
    /**
     * 0 to 6 select explicit branches; any other value is treated as a filter chip tap.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiTypeClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BusinessFeedAdapter.CheckinViewHolder checkinViewHolder = (BusinessFeedAdapter.CheckinViewHolder) this.target;
                CheckinEntity checkinEntity = (CheckinEntity) this.argument;
                // The comment listener is read from the holder's adapter at click time and skipped
                // if null; the position sent is the holder's current layout position.
                EntityQueryCallback entityQueryCallback = checkinViewHolder.adapter.commentBarListener;
                if (entityQueryCallback != null) {
                    entityQueryCallback.onEntityQueried(EntityType.CHECK_IN, checkinEntity.getId(), checkinViewHolder.getLayoutPosition());
                    return;
                }
                return;
            case 1:
                CollectionToursAdapter2 collectionToursAdapter2 = (CollectionToursAdapter2) this.target;
                TourEntity tourEntity = (TourEntity) this.argument;
                ((TourItemListener) collectionToursAdapter2.listener).onTourClicked(tourEntity);
                return;
            case 2:
                FriendsBoardFragment friendsBoardFragment = (FriendsBoardFragment) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                int i = FriendsBoardFragment.INITIAL_PAGE;
                Objects.requireNonNull(friendsBoardFragment);
                // argument is a list and only its element at index 1 is opened, so the list needs
                // at least two entries.
                friendsBoardFragment.openUserProfile((BoardEntity) arrayList.get(1));
                return;
            case 3:
                FragmentMonthlyLeader fragmentMonthlyLeader = (FragmentMonthlyLeader) this.target;
                ArrayList boards = (ArrayList) this.argument;
                int initialOffset = FragmentMonthlyLeader.INITIAL_OFFSET;
                Objects.requireNonNull(fragmentMonthlyLeader);
                // Works like the friends board case but reads index 2, so this list needs at least
                // three entries.
                fragmentMonthlyLeader.openUserProfile((BoardEntity) boards.get(2));
                return;
            case 4:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                PopupWindow popupWindow = (PopupWindow) this.argument;
                int zeroValue = ProfileActivity.ZERO_VALUE;
                Objects.requireNonNull(profileActivity);
                // Yes and No get separate listeners; the popup is dismissed right after the dialog
                // is shown, so only the dialog stays on screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(profileActivity);
                builder.setTitle(R.string.delete_from_top_user);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_PROFILE);
                builder.setPositiveButton(R.string.yes, new ActionDialogClickListener(profileActivity, 2));
                builder.create().show();
                popupWindow.dismiss();
                return;
            case 5:
                SearchUserAdapter searchUserAdapter = (SearchUserAdapter) this.target;
                UserEntity userEntity = (UserEntity) this.argument;
                SearchUserAdapter.UserClickListener userClickListener = searchUserAdapter.clickListener;
                // Without a click listener the tap is ignored.
                if (userClickListener != null) {
                    userClickListener.onUserClick(userEntity);
                    return;
                }
                return;
            case 6:
                LeftPostViewHolder leftPostViewHolder = (LeftPostViewHolder) this.target;
                MessageEntity messageEntity = (MessageEntity) this.argument;
                ConversationAdapter.ActionListener actionListener = leftPostViewHolder.adapterListener;
                if (actionListener != null) {
                    ((ScreenCallbacks) actionListener).openAttachment(messageEntity);
                    return;
                }
                return;
            default:
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                FilterAdapter.FilterViewHolder filterViewHolder = (FilterAdapter.FilterViewHolder) this.argument;
                FilterAdapter.OnItemClickListener onItemClickListener = filterAdapter.clickListener;
                if (onItemClickListener != null) {
                    // The filter at the holder's current adapter position is passed along with the
                    // row view and that same position.
                    onItemClickListener.onItemClick(filterViewHolder.itemView, filterViewHolder.getAdapterPosition(), filterAdapter.filters.get(filterViewHolder.getAdapterPosition()));
                }
                // The pulse plays whether or not a listener was set: both scale axes go from 1.0
                // to 1.05 and back together over 200 ms.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ObjectAnimator.ofFloat(filterViewHolder.itemView, "scaleX", new float[]{1.0f, 1.05f, 1.0f}), ObjectAnimator.ofFloat(filterViewHolder.itemView, "scaleY", new float[]{1.0f, 1.05f, 1.0f}));
                animatorSet.setDuration(200);
                animatorSet.start();
                return;
        }
    }
}
