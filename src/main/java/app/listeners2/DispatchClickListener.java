/*
 * One View.OnClickListener that serves many unrelated screens. The constructor stores a receiver,
 * a data object and an int kind, and onClick switches on kind, casts receiver and data to the
 * types that kind expects, and forwards the click. Kinds 0 to 13 each call an adapter listener or
 * act on an activity and return. Kind 14 leaves the switch and runs the tree-view expand/collapse
 * code at the end. Any other value takes the default branch, which closes a loading dialog and
 * opens the app's settings. Passing a receiver or data of the wrong type for a kind fails only
 * when the view is clicked, with a ClassCastException.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserScoresEntity;
import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.ui.add_business.adapter.CategoryAdapter;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.leader.adapter.CompetitionsAdapter;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.luck.picture.lib.PictureCustomCameraActivity;

import app.wallet.dialogs.RejectReasonDialogFragment;

import app.ui.adapter.ReviewAdapter;

import app.callbacks2.MultiCallback;

import app.dispatch2.ActivityDismissListener;

import app.listeners4.TagAdapter;

import app.tour.detail.TourDetailsBinder;

import app.tour.AllToursAdapter;

import app.dialogs.LoadingDialog;

import com.luck.picture.lib.permissions.PermissionChecker;
import app.listeners4.PreviewMembers;

import tellh.com.recyclertreeview_lib.TreeViewAdapter;
import tellh.com.recyclertreeview_lib.TreeNode;

import java.util.ArrayList;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * receiver and data have no fixed types; the switch in onClick decides what each must be for
     * each kind.
     */
    public final Object data;
    public final Object receiver;
    public final int kind;

    public DispatchClickListener(Object receiver, Object data, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // This branch handles every kind outside 0 to 14: receiver must be the camera activity
            // and data a LoadingDialog.
            default: {
                PictureCustomCameraActivity activity = (PictureCustomCameraActivity) this.receiver;
                Dialog dialog = (LoadingDialog) this.data;
                // The dialog is dismissed only while the activity is still alive. The settings
                // launch and the flag below run in both cases.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                PermissionChecker.launchAppDetailsSettings(activity);
                // isEnterSetting is the library screen's own protected flag.
                PreviewMembers.set(activity, PictureCustomCameraActivity.class, "isEnterSetting", true);
                return;
            }
            case 0: {
                CategoryAdapter adapter = (CategoryAdapter) this.receiver;
                adapter.listener.onCategorySelected((CategoryEntity) this.data);
                return;
            }
            case 1: {
                ClipboardAdapter adapter = (ClipboardAdapter) this.receiver;
                adapter.postIdListener.onPostIdClick((ClipboardEntity) this.data, ((ClipboardEntity) this.data).getItemId());
                return;
            }
            case 2: {
                TagAdapter adapter = (TagAdapter) this.receiver;
                TagAdapter.TagViewHolder tagViewHolder = (TagAdapter.TagViewHolder) this.data;
                // The layout position is read at click time, so it stays correct after earlier
                // rows were removed. The range check drops clicks that report -1
                // (RecyclerView.NO_POSITION) or a stale index past the list.
                int position = tagViewHolder.getLayoutPosition();
                if (position >= 0 && position < adapter.tags.size()) {
                    // The row is removed from the backing list before notifyItemRemoved, so the
                    // adapter's count already matches when the RecyclerView updates that single
                    // row.
                    adapter.tags.remove(position);
                    adapter.notifyItemRemoved(position);
                    return;
                }
                return;
            }
            case 3: {
                BusinessFeedAdapter adapter = (BusinessFeedAdapter) this.receiver;
                ((business.actions.BusinessUserJourneyListener) adapter.profileClickListener).openUserProfile(((UserScoresEntity) this.data).getUser());
                return;
            }
            case 4: {
                RepliesAdapter adapter = (RepliesAdapter) this.receiver;
                Object listener = adapter.likeListener;
                // If the adapter has no listener, the click is ignored; kinds 6 and 7 do the same.
                if (listener == null) return;
                ((ActivityDismissListener) listener).likeComment((CommentEntity) this.data);
                return;
            }
            case 5: {
                CompetitionsAdapter adapter = (CompetitionsAdapter) this.receiver;
                ((app.listeners3.AppCallbacks) adapter.clickListener).onLeaderUserClick(((CompetitionEntity) this.data).getTops().get(0).getUser());
                return;
            }
            case 6: {
                NotificationAdapter adapter = (NotificationAdapter) this.receiver;
                Object listener = adapter.actionListener;
                if (listener == null) return;
                ((ActivityDismissListener) listener).onProfileClick(((NotificationEntity) this.data).getPerson().getId());
                return;
            }
            case 7: {
                Object listener = ((AlreRioAdapter.CheckinViewHolder) this.receiver).adapter.confirmListener;
                if (listener == null) return;
                ((MultiCallback) listener).editAlreRio((CheckinEntity) this.data);
                return;
            }
            case 8: {
                ReviewAdapter adapter = (ReviewAdapter) this.receiver;
                adapter.shareHandler.onUserSelected(((ReviewEntity) this.data).getUser());
                return;
            }
            case 9: {
                ProfileActivity activity = (ProfileActivity) this.receiver;
                PopupWindow window = (PopupWindow) this.data;
                // The profile options are opened first, and then the popup that was clicked is
                // dismissed.
                activity.appComponent.showProfileOptions(activity, activity.profile);
                window.dismiss();
                return;
            }
            case 10: {
                TourDetailsBinder binder = (TourDetailsBinder) this.receiver;
                ArrayList list = (ArrayList) this.data;
                // Auto-scroll is stopped first, and both the adapter and the indicator then get
                // the same wrapIndex result for the current pager position.
                binder.binding.photoPager.setAutoScroll(false);
                binder.photoAdapter.setSelectedPosition(binder.wrapIndex(list.size(), binder.binding.photoPager.getCurrentPosition()));
                binder.binding.indicatorPages.setSelection(binder.wrapIndex(list.size(), binder.binding.photoPager.getCurrentPosition()));
                return;
            }
            case 11: {
                HomeTourAdapter adapter = (HomeTourAdapter) this.receiver;
                adapter.searchCallback.onTourSelected((TourEntity) this.data);
                return;
            }
            case 12: {
                AllToursAdapter adapter = (AllToursAdapter) this.receiver;
                adapter.tourListener.onTourClick((TourEntity) this.data);
                return;
            }
            case 13: {
                AccountInformationActivity activity = (AccountInformationActivity) this.receiver;
                // A new dialog fragment carrying the rejection reason is shown through a fresh
                // transaction under the tag "dialog".
                RejectReasonDialogFragment dialogFragment = new RejectReasonDialogFragment(((UserIdentityEntity) this.data).getRejectionReason());
                dialogFragment.show(activity.getSupportFragmentManager().beginTransaction(), "dialog");
                return;
            }
            // Kind 14 has no body and no return, so it drops out of the switch into the tree-node
            // handler below; it is the only kind that reaches it.
            case 14:
        }
        TreeViewAdapter adapter = (TreeViewAdapter) this.receiver;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.data;
        // The node is looked up in displayNodes, the list of rows currently shown, by the holder's
        // layout position.
        TreeNode treeItem = adapter.displayNodes.get(holder.getLayoutPosition());
        // ignore a second click within 500 ms
        try {
            long lastClickTime = (Long) holder.itemView.getTag();
            if (System.currentTimeMillis() - lastClickTime < 500L) return;
        }
        catch (Exception exception) {
            holder.itemView.setTag(System.currentTimeMillis());
        }
        holder.itemView.setTag(System.currentTimeMillis());
        TreeViewAdapter.OnTreeNodeListener itemClickListener = adapter.onTreeNodeListener;
        // A listener that returns true consumes the click and skips the default expand/collapse.
        if (itemClickListener != null && itemClickListener.onClick(treeItem, holder)) {
            return;
        }
        // A leaf has no children to show or hide, so there is nothing more to do.
        if (treeItem.isLeaf()) return;
        boolean expanded = treeItem.isExpand();
        // index is the node's row in displayNodes; its children go in from index + 1.
        int index = adapter.displayNodes.indexOf(treeItem);
        if (!expanded) {
            // addChildNodes inserts the visible children after the node and returns how many it
            // added, which sets the inserted range for the notify call.
            adapter.notifyItemRangeInserted(index + 1, adapter.addChildNodes(treeItem, index + 1));
            return;
        }
        // removeChildNodes returns how many rows it took out, which sets the removed range
        // starting just below the node.
        adapter.notifyItemRangeRemoved(index + 1, adapter.removeChildNodes(treeItem, true));
    }
}
