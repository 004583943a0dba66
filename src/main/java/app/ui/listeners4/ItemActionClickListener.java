/*
 * Handles taps on rows, headers and buttons for twelve kinds of owner, picking the branch by kind
 * and casting first and second to the types that branch expects. Many branches forward the tapped
 * post, user, tour or id to a listener held by the owning adapter, and several skip the call when
 * that listener is null. Branch 8 expands or collapses every itinerary row. Branch 9 syncs the
 * thumbnail strip to the photo pager. The default branch saves the image shown in the picture
 * library's preview screen and then dismisses the loading dialog.
 */
package app.ui.listeners4;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import com.mivero.ui.notification.adapter.RequestAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import com.luck.picture.lib.PictureExternalPreviewActivity;

import app.callbacks.EntityQueryCallback;
import app.callbacks.UserSelectCallback;
import app.collection2.TourCheckinListener;
import app.dispatch2.ActivityDismissListener;
import app.feed.UserListAdapter;
import app.tour.ItineraryAdapter;
import app.tour.TourAdapter;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;
import app.ui.listeners3.FollowUserListener;
import util.Toasts;
import app.dialogs.LoadingDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;
import app.listeners4.PreviewMembers;
import tasks.SaveImageTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Each kind fixes what first and second must be, and a mismatched pair fails with
 * ClassCastException only when clicked.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * First is usually the owning adapter, view holder, fragment or binder, and second is the item
     * or helper the branch acts on.
     */
    public ItemActionClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the owner of this listener and what first and second hold
        switch (kind) {
            // Opens the post author's profile through the adapter's profile listener, which is
            // cast to FollowUserListener.
            case 0: {
                AdminCollectionPostAdapter.CheckinViewHolder holder = (AdminCollectionPostAdapter.CheckinViewHolder) first;
                CheckinEntity post = (CheckinEntity) second;
                AdminCollectionPostAdapter.ProfileClickListener listener = holder.adapter.profileClickListener;
                if (listener != null) {
                    UserEntity user = post.getUser();
                    ((FollowUserListener) listener).onUserClick(user);
                }
                return;
            }
            // The holder's current layout position is used rather than one captured at bind time,
            // so moves in the list since binding are reflected.
            case 1: {
                CollectionPostAdapter.CheckinViewHolder holder = (CollectionPostAdapter.CheckinViewHolder) first;
                CheckinEntity post = (CheckinEntity) second;
                EntityQueryCallback callback = holder.adapter.mediaListener;
                if (callback != null) {
                    callback.onEntityQueried(EntityType.CHECK_IN, post.getId(), holder.getLayoutPosition());
                }
                return;
            }
            case 2: {
                CollectionToursAdapter adapter = (CollectionToursAdapter) first;
                TourEntity tour = (TourEntity) second;
                ((TourCheckinListener) adapter.listener).onTourClicked(tour);
                return;
            }
            // Users whose follow mode is REQUESTED are not opened; every other mode goes to the
            // navigator when one is set.
            case 3: {
                UserListAdapter adapter = (UserListAdapter) first;
                UserEntity user = (UserEntity) second;
                Objects.requireNonNull(adapter);
                if (user.getFollowMode() != FollowResultType.REQUESTED) {
                    UserSelectCallback navigator = adapter.navigator;
                    if (navigator != null) {
                        navigator.onUserSelected(user);
                    }
                }
                return;
            }
            // Works like kind 1, but goes through the main feed's comment callback.
            case 4: {
                MainFeedAdapter.CheckinViewHolder holder = (MainFeedAdapter.CheckinViewHolder) first;
                CheckinEntity post = (CheckinEntity) second;
                EntityQueryCallback callback = holder.adapter.commentCallback;
                if (callback != null) {
                    callback.onEntityQueried(EntityType.CHECK_IN, post.getId(), holder.getLayoutPosition());
                }
                return;
            }
            case 5: {
                FragmentMonthlyLeader fragment = (FragmentMonthlyLeader) first;
                ArrayList<BoardEntity> users = (ArrayList<BoardEntity>) second;
                int i = FragmentMonthlyLeader.INITIAL_OFFSET;
                Objects.requireNonNull(fragment);
                // Opens the first board entry, so the list must hold at least one entry or get
                // throws IndexOutOfBoundsException.
                fragment.openUserProfile(users.get(0));
                return;
            }
            case 6: {
                RequestAdapter adapter = (RequestAdapter) first;
                FollowEntity follow = (FollowEntity) second;
                RequestAdapter.ProfileClickListener profileClickListener = adapter.profileClickListener;
                if (profileClickListener != null) {
                    // getUser must return a user here, and only that user's id is passed on.
                    String id = follow.getUser().getId();
                    ((ActivityDismissListener) profileClickListener).onProfileClick(id);
                }
                return;
            }
            // Works like kind 4, for the profile feed's comment listener.
            case 7: {
                ProfileFeedAdapter.CheckinViewHolder holder = (ProfileFeedAdapter.CheckinViewHolder) first;
                CheckinEntity post = (CheckinEntity) second;
                EntityQueryCallback callback = holder.adapter.commentListener;
                if (callback != null) {
                    callback.onEntityQueried(EntityType.CHECK_IN, post.getId(), holder.getLayoutPosition());
                }
                return;
            }
            case 8: {
                TourDetailsBinder binder = (TourDetailsBinder) first;
                // The current state is read from the button label, not from the adapter, so the
                // literal compared below must equal the exact text the collapsed state shows.
                ItineraryAdapter adapter = (ItineraryAdapter) second;
                // the button toggles between "open all" and "close all"
                if (binder.binding.toggleAllButton.getText().equals("بازکردن همه")) {
                    // Expanding switches the label to the close text, tints the label and icon
                    // with warning_light, and shows the minus icon.
                    adapter.expandAll();
                    adapter.updateDividerVisibility();
                    binder.binding.toggleAllButton.setText("بستن همه");
                    binder.binding.toggleAllButton.setTextColor(binder.activity.getResources().getColor(R.color.warning_light));
                    binder.binding.toggleAllButton.setTextColor(binder.activity.getResources().getColor(R.color.warning_light));
                    binder.binding.iconSearch.setColorFilter(binder.activity.getResources().getColor(R.color.warning_light));
                    binder.binding.iconSearch.setImageResource(R.drawable.minus);
                } else {
                    adapter.collapseAll();
                    adapter.updateDividerVisibility();
                    // After collapsing, restoring the label and icon is left to
                    // setupOpenAllButton.
                    binder.setupOpenAllButton();
                }
                return;
            }
            case 9: {
                TourDetailBinder binder = (TourDetailBinder) first;
                ArrayList<MinimalMediaEntity> medias = (ArrayList<MinimalMediaEntity>) second;
                // Auto scroll is stopped so the pager stays on the tapped photo before the
                // matching thumbnail is chosen.
                binder.binding.photoPager.setAutoScroll(false);
                // The selected thumbnail and the scroll target both come from wrapIndex with the
                // same list size and pager position, so they agree.
                binder.photoAdapter.selectedPosition = binder.wrapIndex(medias.size(), binder.binding.photoPager.getCurrentPosition());
                // All thumbnails are redrawn after the selection changes.
                binder.photoAdapter.notifyDataSetChanged();
                binder.binding.listSix.smoothScrollToPosition(binder.wrapIndex(medias.size(), binder.binding.photoPager.getCurrentPosition()));
                return;
            }
            case 10: {
                TourAdapter adapter = (TourAdapter) first;
                TourEntity tour = (TourEntity) second;
                adapter.listener.onTourSelected(tour);
                if (adapter.query != null && adapter.query.contains("terms=170")) {
                    tour.getStrWpPostId();
                }
                return;
            } default:
                PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) first;
                // Any kind above 10 lands here and needs the library's preview activity and a
                // LoadingDialog.
                LoadingDialog loadingDialog = (LoadingDialog) second;
                // Remote images are saved on a background thread; local ones are saved here, and
                // failures show a toast with the error message.
                // downloadPath and the dialog and save methods are the library screen's own.
                String downloadPath = (String) PreviewMembers.get(activity, PictureExternalPreviewActivity.class, "downloadPath");
                // Whether the path has an http scheme decides between the background task and
                // saving in place.
                boolean remote = PictureMimeType.isHasHttp(downloadPath);
                PreviewMembers.run(activity, PictureBaseActivity.class, "showPleaseDialog");
                if (remote) {
                    PictureThreadUtils.executeByIo(new SaveImageTask(activity));
                } else {
                    try {
                        // Content paths go to the Android Q save method with a Uri, and other
                        // local paths use the plain album save.
                        if (PictureMimeType.isContent(downloadPath)) {
                            // When isContent is true the path is parsed as a URI, otherwise it is
                            // wrapped as a File.
                            PreviewMembers.call(activity, PictureExternalPreviewActivity.class, "savePictureAlbumAndroidQ", new Class<?>[]{Uri.class},
                                    PictureMimeType.isContent(downloadPath) ? Uri.parse(downloadPath) : Uri.fromFile(new File(downloadPath)));
                        } else {
                            PreviewMembers.call(activity, PictureExternalPreviewActivity.class, "savePictureAlbum", new Class<?>[0]);
                        }
                    } catch (Exception exception) {
                        // On failure the error message is appended to the toast text, the
                        // library's own dialog is closed and the trace is printed, so the
                        // exception does not leave onClick.
                        Toasts.showToast(activity, activity.getString(R.string.picture_save_error) + "\n" + exception.getMessage());
                        PreviewMembers.run(activity, PictureBaseActivity.class, "dismissDialog");
                        exception.printStackTrace();
                    }
                }
                // The loading dialog is dismissed right after the save is started, so for remote
                // images this happens before the background task ends; the dismiss is skipped once
                // the activity is finishing.
                if (!activity.isFinishing()) {
                    loadingDialog.dismiss();
                }
        }
    }
}
