/*
 * Runs one deferred UI step, chosen by kind, on a target of the matching type. Each case casts
 * target, so a kind paired with the wrong target throws ClassCastException, and an unknown kind
 * does nothing. The steps start a gallery pick, submit a queued check-in, reset the explorer's
 * journeys row, show a permission dialog, show the keyboard, open the comment bar of the most
 * visible feed item, or scroll a tour detail page to a section.
 */
package runnables;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import app.checkin.CheckinPresenter;
import app.checkin.CheckinSubmitCallback;
import app.checkin3.ActionWrapper;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;
import inputs.PostsFragment;

/**
 * One posted or scheduled step for several screens, chosen by kind: a permission-granted or
 * permission-denied action, a delayed keyboard, the comment bar of the most visible feed item, or
 * the jump of a tour detail page to the section of the selected tab.
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Storage permission granted on the journey screen: pick the cover from the
                // gallery. Request 51 returns a URI to ActionWrapper.handleActivityResult.
                ActionWrapper actionWrapper = (ActionWrapper) target;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // createChooser lets the user pick among the apps that handle ACTION_PICK for
                // images.
                actionWrapper.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 51);
                return;
            }
            case 5: {
                // Five seconds after opening with a queued check-in request, that request is sent.
                AddCheckinActivity activity = (AddCheckinActivity) target;
                CheckinPresenter presenter = activity.presenter;
                // The same pendingRequest object goes to the repository and to the callback, so
                // the result handling sees exactly the request that was sent.
                presenter.socialRepository.addCheckin(activity.pendingRequest, new CheckinSubmitCallback(presenter, activity.pendingRequest));
                return;
            }
            case 6:
                // A second after the explorer shows, its journeys row goes back to its start.
                ((ExplorerFragment) target).checkinsAdapter.scrollJourneysToStart();
                return;
            case 7:
                // Camera or storage permission refused: explain how to grant it from settings.
                ((Fragment4JourneyType) target).showPermissionDialog();
                return;
            case 8: {
                // The main screen's comment bar is open and the window resizes: show the keyboard.
                MainActivity activity = (MainActivity) target;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // SHOW_IMPLICIT makes a non-explicit request for the keyboard; nothing happens
                    // when the input method service is unavailable.
                    imm.showSoftInput(activity.taAddComment.getEtAddComment(), InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 9:
                openMostVisibleComments((PostsFragment) target);
                return;
            case 10: {
                // Tour details, tab 2.
                TourDetailsBinder binder = ((TourDetailsBinder.TourTabListener) target).outer;
                // The scroll stops 20 pixels plus the tab bar's height above the section, so the
                // tab bar does not cover the section's top; for example, a section at 900 with a
                // 120-pixel tab bar scrolls to 760.
                binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.thirdSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 11: {
                // Tour detail, tab 1.
                TourDetailBinder binder = ((TourDetailBinder.TabListener) target).outer;
                // Same offset rule as the tab 2 case, applied to the second section.
                binder.contentBinding.scrollView.smoothScrollTo(0, binder.binding.secondSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
            case 12: {
                // Foreign tour details, tab 0.
                ForeignTourDetailsBinder binder = ((ForeignTourDetailsBinder.TabListenerAlt) target).outer;
                // Same offset rule again, applied to the first section.
                binder.layoutBinding.scrollView.smoothScrollTo(0, binder.binding.firstSection.getTop() - binder.binding.tabLayout.getHeight() - 20);
                return;
            }
        }
    }

    /**
     * Once the profile feed has stopped scrolling, opens the comment bar of the item with the
     * largest visible share, unless it is already open. Same rule as the explorer feed.
     */
    private static void openMostVisibleComments(PostsFragment fragment) {
        // Only an idle list is measured, so items are never judged in the middle of a scroll.
        if (fragment.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView recyclerView = fragment.binding.rvCheckins;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION from either end means no items are laid out, so there is nothing to measure.
        if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
            return;
        }
        Rect listRect = new Rect();
        recyclerView.getGlobalVisibleRect(listRect);
        int best = RecyclerView.NO_POSITION;
        int max = 0;
        for (int position = firstPosition; position <= lastPosition; position++) {
            View item = layoutManager.findViewByPosition(position);
            Rect itemRect = new Rect();
            item.getGlobalVisibleRect(itemRect);
            // Only the clipped edge is subtracted. An item reaching past the list bottom counts
            // from its top to the list bottom; any other item counts from the list top to its
            // bottom. For example, with the list at 100 to 1100, an item at 900 to 1400 and height
            // 500 gives 200 pixels, which is 40 percent.
            int visibleHeight = itemRect.bottom >= listRect.bottom ? listRect.bottom - itemRect.top : itemRect.bottom - listRect.top;
            // An item fully inside the list is overcounted by the top-based formula: at 300 to 700
            // it gives 600 pixels over a height of 400, or 150 percent. Math.min caps that at 100.
            int percent = Math.min(100, visibleHeight * 100 / item.getHeight());
            // The strict comparison keeps the earlier item on a tie, and an item at 0 percent is
            // never chosen.
            if (percent > max) {
                max = percent;
                best = position;
            }
        }
        if (best == RecyclerView.NO_POSITION || fragment.adapter.getItemCount() == 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(best);
        if (holder instanceof ProfileFeedAdapter.CheckinViewHolder) {
            ProfileFeedAdapter.CheckinViewHolder checkinHolder = (ProfileFeedAdapter.CheckinViewHolder) holder;
            // getComments is the open flag, so an item whose bar is already open is left alone;
            // setComments records the opening on the entity as well as on the view.
            if (checkinHolder.entity != null && !checkinHolder.entity.getComments()) {
                checkinHolder.entity.setComments(true);
                checkinHolder.commentBar.setVisibility(View.VISIBLE);
                checkinHolder.commentBar.setAlpha(1.0f);
            }
        }
    }
}
