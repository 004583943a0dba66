/*
 * Implements a single OnClickListener that switches on kind to route clicks from many screens.
 * target is the object that owns the listener, payload is the clicked item, and each case casts
 * both to the types it expects. Kinds 0 to 11 each serve one adapter, fragment or activity, and
 * any other value treats target as a conversation ActionListener. A mismatch between kind and the
 * objects passed fails with a ClassCastException when the view is clicked, not when the listener
 * is built.
 */
package addbusiness;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.collection2.TourCheckinListener;
import app.collection3.UiEventRouter;
import listeners.DialogNoopListener;
import admin.slider.ActionDispatcher;
import app.leader.friends.FriendsBoardFragment;
import app.sheba.adapters.ShebaAdapter;
import app.tour.MultiCallbackAdapter;
import app.tour.detail.ScreenCallbacks;
import app.ui.listeners3.AdminEditBusinessListener;
import app.wallet.dialogs.AmountInputFragment;
import app.wallet.dialogs.ShebaListDialog;
import admin.slider.ActionDispatcher;
import business.actions.BusinessUserJourneyListener;
import explorer.listeners.DialogActionListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter2;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.conversation.holder.LeftJourneyViewHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, payload, kind; the category binder, for example, passes
     * itself, its view holder and 0.
     */
    public DispatchingClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // For the category marker, the binder's listener is told first, and then the row
                // itself is clicked so its own click handling also runs.
                CategoryLoader.CategoryAdapter2 categoryAdapter2 = (CategoryLoader.CategoryAdapter2) this.target;
                RecyclerView.ViewHolder categoryViewHolder = (CategoryLoader.CategoryAdapter2.CategoryViewHolder) this.payload;
                categoryAdapter2.listener.onCategorySelected();
                categoryViewHolder.itemView.callOnClick();
                return;
            case 1:
                ClipboardAdapter clipboardAdapter = (ClipboardAdapter) this.target;
                CheckinEntity checkinEntity = (CheckinEntity) this.payload;
                clipboardAdapter.actionListener.onCheckin(checkinEntity);
                return;
            case 2:
                ClipboardAdapter clipboardAdapter2 = (ClipboardAdapter) this.target;
                BusinessEntity businessEntity = (BusinessEntity) this.payload;
                clipboardAdapter2.actionListener.onBusiness(businessEntity);
                return;
            case 3:
                AdminCollectionPostAdapter.CheckinViewHolder checkinViewHolder = (AdminCollectionPostAdapter.CheckinViewHolder) this.target;
                CheckinEntity checkin = (CheckinEntity) this.payload;
                AdminCollectionPostAdapter.MenuListener menuListener = checkinViewHolder.adapter.menuListener;
                // A null menu listener makes the click do nothing; otherwise it must be an
                // AdminEditBusinessListener, whose activity opens the check-in together with the
                // holder's current layout position.
                if (menuListener != null) {
                    int adapterPosition = checkinViewHolder.getLayoutPosition();
                    BaseActivity baseActivity = ((AdminEditBusinessListener) menuListener).activity;
                    int defaultIndex = AdminEditCollectionActivity.DEFAULT_INDEX;
                    baseActivity.appComponent.openCheckin(baseActivity, checkin.getId(), false, adapterPosition);
                    return;
                }
                return;
            case 4:
                BusinessFeedAdapter.CheckinViewHolder holder = (BusinessFeedAdapter.CheckinViewHolder) this.target;
                CheckinEntity postedCheckin = (CheckinEntity) this.payload;
                BusinessFeedAdapter.OnProfileClickListener onProfileClickListener = holder.adapter.profileClickListener;
                // Opens the profile of the check-in's user through a BusinessUserJourneyListener,
                // and does nothing when no profile listener is set.
                if (onProfileClickListener != null) {
                    UserEntity userEntity = postedCheckin.getUser();
                    ((BusinessUserJourneyListener) onProfileClickListener).openUserProfile(userEntity);
                    return;
                }
                return;
            case 5:
                CollectionToursAdapter collectionToursAdapter = (CollectionToursAdapter) this.target;
                TourEntity tourEntity = (TourEntity) this.payload;
                ((TourCheckinListener) collectionToursAdapter.listener).onTourClicked(tourEntity);
                return;
            case 6:
                ExplorerCheckinsAdapter2 explorerCheckinsAdapter2 = (ExplorerCheckinsAdapter2) this.target;
                UserEntity user = (UserEntity) this.payload;
                ExplorerCheckinsAdapter2.CheckinPhotoListener checkinPhotoListener = explorerCheckinsAdapter2.pageChangeListener;
                // Goes through the UiEventRouter's target, which must be an
                // ExplorerCheckinsAdapter, to reach its user click listener.
                if (checkinPhotoListener != null) {
                    ((ExplorerCheckinsAdapter) ((UiEventRouter) checkinPhotoListener).target).userClickListener.onUserClick(user);
                    return;
                }
                return;
            case 7:
                ListTopUserAdapter listTopUserAdapter = (ListTopUserAdapter) this.target;
                // The payload must be a UserEntity, but only its MinimalUserEntity id is used to
                // open the profile.
                MinimalUserEntity topUser = (UserEntity) this.payload;
                ListTopUserAdapter.TopUserProfileListener topUserProfileListener = listTopUserAdapter.profileListener;
                if (topUserProfileListener != null) {
                    // The profile listener must be an ActionDispatcher whose target is the
                    // FindFriendsActivity that opens the profile.
                    BaseActivity activity = (FindFriendsActivity) ((ActionDispatcher) topUserProfileListener).target;
                    int followRequestCode = FindFriendsActivity.followRequestCode;
                    activity.appComponent.openProfile(activity, topUser.getId());
                    return;
                }
                return;
            case 8:
                FriendsBoardFragment friendsBoardFragment = (FriendsBoardFragment) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                int initialPage = FriendsBoardFragment.INITIAL_PAGE;
                Objects.requireNonNull(friendsBoardFragment);
                // The payload is the board list, and this case opens the entry at index 0.
                friendsBoardFragment.openUserProfile((BoardEntity) arrayList.get(0));
                return;
            case 9:
                FragmentMonthlyLeader fragmentMonthlyLeader = (FragmentMonthlyLeader) this.target;
                ArrayList boards = (ArrayList) this.payload;
                int initialOffset = FragmentMonthlyLeader.INITIAL_OFFSET;
                Objects.requireNonNull(fragmentMonthlyLeader);
                // Unlike case 8, this opens the entry at index 1, so the list needs at least two
                // entries or get throws an IndexOutOfBoundsException.
                fragmentMonthlyLeader.openUserProfile((BoardEntity) boards.get(1));
                return;
            case 10:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                PopupWindow popupWindow = (PopupWindow) this.payload;
                int zeroValue = ProfileActivity.ZERO_VALUE;
                Objects.requireNonNull(profileActivity);
                // Asks for confirmation first; the yes action is handled by a DialogActionListener
                // with selector 3, and the popup that held the option is dismissed right after the
                // dialog appears.
                AlertDialog.Builder builder = new AlertDialog.Builder(profileActivity);
                builder.setTitle(R.string.add_to_top_user);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DialogNoopListener.dismissProfile);
                builder.setPositiveButton(R.string.yes, new DialogActionListener(profileActivity, 3));
                builder.create().show();
                popupWindow.dismiss();
                return;
            case 11:
                ShebaAdapter shebaAdapter = (ShebaAdapter) this.target;
                String sheba = (String) this.payload;
                // Walks two listener layers: the adapter's CallbackDispatcher target is the
                // ShebaListDialog, and that dialog's MultiCallbackAdapter obj is the
                // AmountInputFragment whose shebaInput receives the chosen string before the sheet
                // closes.
                ShebaListDialog shebaListDialog = (ShebaListDialog) ((app.callbacks2.CallbackDispatcher) shebaAdapter.listener).target;
                ((AmountInputFragment) ((MultiCallbackAdapter) shebaListDialog.listener).obj).binding.shebaInput.setText(sheba);
                shebaListDialog.dismissBottomSheet();
                return;
            default:
                // Any kind above 11 lands here; a null target makes the click do nothing, and
                // otherwise it must be a ScreenCallbacks that opens the message's attachment.
                ConversationAdapter.ActionListener actionListener = (ConversationAdapter.ActionListener) this.target;
                MessageEntity messageEntity = (MessageEntity) this.payload;
                int typeLeftJourney = LeftJourneyViewHolder.TYPE_LEFT_JOURNEY;
                if (actionListener != null) {
                    ((ScreenCallbacks) actionListener).openAttachment(messageEntity);
                    return;
                }
                return;
        }
    }
}
