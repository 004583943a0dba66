/*
 * Dispatches taps from ten kinds of owner, chosen by kind, with first and second cast to the types
 * each branch expects. Some branches forward the tapped post, user or tour to a listener on the
 * owning adapter. Others open a screen or dialog directly, or sync a thumbnail strip to a photo
 * pager. The default branch, used by the picture library's selector screen, closes its loading
 * dialog and calls PermissionChecker.launchAppDetailsSettings.
 */
package app.ui.listeners4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserCreditEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.gallery.CheckinMediaActivity;
import com.mivero.ui.leader.adapter.CompetitionsAdapter;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.mivero.views.dialog.CreditDialog;
import com.luck.picture.lib.instagram.PictureSelectorInstagramStyleActivity;

import app.callbacks.EntityQueryCallback;
import app.listeners3.AppCallbacks;
import app.media.pager.MediaPagerAdapter;
import app.media2.ImageUtils;
import app.tour.TourAdapter;
import app.tour.detail.ForeignTourDetailsBinder;
import com.luck.picture.lib.permissions.PermissionChecker;
import app.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A kind that does not match the objects passed in fails with ClassCastException only when
 * clicked.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the owner of this listener and what first and second hold
        switch (kind) {
            // The post goes to the adapter's shareClickListener field, whose type is
            // LikesClickListener, and the call is skipped when that field is null.
            case 0: {
                AdminCollectionPostAdapter.CheckinViewHolder holder = (AdminCollectionPostAdapter.CheckinViewHolder) first;
                CheckinEntity post = (CheckinEntity) second;
                AdminCollectionPostAdapter.LikesClickListener listener = holder.adapter.shareClickListener;
                if (listener != null) {
                    listener.onClick(post);
                }
                return;
            }
            case 1: {
                MediaPagerAdapter mediaPagerAdapter = (MediaPagerAdapter) first;
                MinimalMediaEntity media = (MinimalMediaEntity) second;
                Context activeContext = mediaPagerAdapter.context;
                String url = ImageUtils.photoUrl(media.getMediaName());
                // The media is always opened as a photo: the photo URL is built from the media
                // name and isPhoto is fixed to true.
                Intent intent = new Intent(activeContext, CheckinMediaActivity.class).putExtra("url", url)
                        .putExtra("isPhoto", true);
                activeContext.startActivity(intent);
                return;
            }
            // Reports the post id and the holder's current layout position to the entity query
            // callback when one is set.
            case 2: {
                ExplorerCheckinsAdapter.CheckinViewHolder holder = (ExplorerCheckinsAdapter.CheckinViewHolder) first;
                CheckinEntity post = (CheckinEntity) second;
                EntityQueryCallback entityQueryCallback = holder.adapter.entityQueryCallback;
                if (entityQueryCallback != null) {
                    entityQueryCallback.onEntityQueried(EntityType.CHECK_IN, post.getId(), holder.getLayoutPosition());
                }
                return;
            }
            case 3: {
                CompetitionsAdapter adapter = (CompetitionsAdapter) first;
                CompetitionEntity competitionEntity = (CompetitionEntity) second;
                CompetitionsAdapter.CompetitionClickListener listener = adapter.clickListener;
                // Opens the third top entry of the competition, so getTops must hold at least
                // three entries.
                UserEntity user = competitionEntity.getTops().get(2).getUser();
                ((AppCallbacks) listener).onLeaderUserClick(user);
                return;
            }
            case 4: {
                FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) first;
                ArrayList<BoardEntity> users = (ArrayList<BoardEntity>) second;
                int i = FragmentCompetitionLeader.FIRST_PAGE_INDEX;
                Objects.requireNonNull(fragment);
                // Opens the second board entry, so the list needs at least two entries.
                fragment.openUserProfile(users.get(1));
                return;
            }
            case 5: {
                ProfileActivity activity = (ProfileActivity) first;
                UserCreditEntity userCreditEntity = (UserCreditEntity) second;
                int zeroValue = ProfileActivity.ZERO_VALUE;
                Objects.requireNonNull(activity);
                Dialog dialog = new CreditDialog(activity, userCreditEntity);
                // The credit dialog can be closed with back or by touching outside it.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            // Uses the same thumbnail sync as the tour detail screen: auto scroll stops, the
            // wrapped pager index is selected and the photos list scrolls to it.
            case 6: {
                ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) first;
                ArrayList<MinimalMediaEntity> medias = (ArrayList<MinimalMediaEntity>) second;
                binder.binding.photoPager.setAutoScroll(false);
                binder.photoAdapter.selectedPosition = binder.wrapIndex(medias.size(), binder.binding.photoPager.getCurrentPosition());
                binder.photoAdapter.notifyDataSetChanged();
                binder.binding.photosRecycler.smoothScrollToPosition(binder.wrapIndex(medias.size(), binder.binding.photoPager.getCurrentPosition()));
                return;
            }
            case 7: {
                HomeTourAdapter adapter = (HomeTourAdapter) first;
                TourEntity tour = (TourEntity) second;
                // The tour goes to the adapter's search callback with no null check, so
                // searchCallback must be set.
                adapter.searchCallback.onTourSelected(tour);
                return;
            }
            case 8: {
                TourAdapter adapter = (TourAdapter) first;
                TourEntity tour = (TourEntity) second;
                adapter.listener.onTourSelected(tour);
                if (adapter.query != null && adapter.query.contains("terms=170")) {
                    tour.getStrWpPostId();
                }
                return;
            } default:
                PictureSelectorInstagramStyleActivity activity = (PictureSelectorInstagramStyleActivity) first;
                // Any kind above 8 lands here.
                LoadingDialog loadingDialog = (LoadingDialog) second;
                int i = PictureSelectorInstagramStyleActivity.s0;
                // The dialog is dismissed only while the activity is not finishing, and before the
                // settings call.
                if (!activity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                PermissionChecker.launchAppDetailsSettings(activity);
                activity.d0 = true;
        }
    }
}
