/*
 * Runs one of several unrelated UI, camera, payment and upload actions on a target object, chosen
 * by an integer kind fixed at construction. Callers build one instance per action and hand it to
 * whatever runs Runnables, so run() decides the action only when it executes. Each branch casts
 * target to the one type that branch expects. That makes the pairing of kind and target type the
 * contract every caller must keep. No state is shared between branches or between runs, apart from
 * what the targets themselves hold.
 */
package app.callbacks2;

import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.top.TopFragment;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.views.stickyScrollView.ui.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PicturePlayAudioActivity;

import app.broadcast.BroadcastPresenter;
import app.collection3.CollectionEditor;
import app.collection3.UiEventRouter;
import app.databinding.ShimmerBinding;
import app.databinding.TourActivityBinding;
import app.dispatch2.SurfaceRequest;
import app.dispatch2.ConnectTask;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;
import app.ui.listeners3.ClickDispatcher2;
import admin.slider.SliderPresenter;
import app.checkin3.ActionWrapper;
import cameraimpl.CallbackBase;
import io.tus.java.client.ProtocolException;
import payment.PendingCallback;
import app.ui.support.TransactionCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 14 each have their own case, and any other value
     * falls to the audio-player branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type its kind requires. A mismatch fails with ClassCastException only
     * when run() executes, not at construction.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, so callers must pass the arguments in that
     * order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // One branch runs on each call to run(). Every case ends in break except 13, whose failure
        // path throws instead.
        switch (kind) {
            case 0: {
                ((CallbackBase) target).onCancelled();
                break;
            }
            case 1: {
                SurfaceRequest surfaceRequest = (SurfaceRequest) target;
                // Cancels the request's future with true as its argument. The request object
                // itself is left as it is.
                surfaceRequest.future.cancel(true);
                break;
            }
            case 2: {
                TransactionCallback transactionCallback = (TransactionCallback) target;
                // Reports a fixed success message with an empty detail list. The callback carries
                // no data of its own for this result.
                transactionCallback.listener.onResult("TRANSACTION SUCCESSFUL", Collections.emptyList());
                break;
            }
            case 3: {
                PendingCallback pendingCallback = (PendingCallback) target;
                // Unlike case 2, forwards whatever message and details the pending callback
                // already stores.
                pendingCallback.listener.onResult(pendingCallback.message, pendingCallback.details);
                break;
            }
            case 4: {
                BroadcastPresenter broadcastPresenter = (BroadcastPresenter) target;
                // A null target fails here with NullPointerException, before the activity field is
                // read.
                Objects.requireNonNull(broadcastPresenter);
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // Opens a chooser over image pick handlers. The picked image comes back to the
                // presenter's activity as a result carrying request code 53, so the result handler
                // must check that code.
                broadcastPresenter.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
                break;
            }
            case 5: {
                CollectionEditor collectionEditor = (CollectionEditor) target;
                // Casting the editor's view fails with ClassCastException if the view is not that
                // activity. A null view passes the cast and is then rejected by requireNonNull.
                AdminAddCollectionActivity adminAddCollectionActivity = (AdminAddCollectionActivity) collectionEditor.view;
                Objects.requireNonNull(adminAddCollectionActivity);
                break;
            }
            case 6: {
                SliderPresenter sliderPresenter = (SliderPresenter) target;
                Objects.requireNonNull(sliderPresenter);
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // Uses the same picker intent and request code 53 as case 4, so a result handler
                // sees the same code whichever presenter started it.
                sliderPresenter.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
                break;
            }
            case 7: {
                ActionWrapper actionWrapper = (ActionWrapper) target;
                // Requires the wrapper's activity to be non-null and throws NullPointerException
                // otherwise.
                Objects.requireNonNull(actionWrapper.activity);
                break;
            }
            case 8: {
                ConnectTask task = (ConnectTask) target;
                try {
                    // Both exception types are printed and swallowed, so a failed connect still
                    // ends run() normally and nothing reaches the caller.
                    task.connect();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 9: {
                TopFragment topFragment = (TopFragment) target;
                // Works only while the list is idle and exists, so no item is picked mid-scroll.
                // The layout manager must be a LinearLayoutManager or the cast below fails.
                if (topFragment.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && topFragment.rvCheckins != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) topFragment.rvCheckins.getLayoutManager();
                    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    Rect recyclerViewRect = new Rect();
                    topFragment.rvCheckins.getGlobalVisibleRect(recyclerViewRect);
                    int maxCondition = -1;
                    // Either position is -1 when the layout manager has no visible item, and then
                    // nothing is picked.
                    if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                        int size = lastVisiblePosition - firstVisiblePosition + 1;
                        // Holds one visibility percentage per visible item, indexed from 0 at
                        // firstVisiblePosition.
                        int[] percentage = new int[size];
                        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                            Rect itemRect = new Rect();
                            linearLayoutManager.findViewByPosition(i).getGlobalVisibleRect(itemRect);
                            int temp_percent = 100;
                            // An item reaching the list's bottom edge is measured from its top to
                            // that edge. With a list bottom of 1000, an item top of 900 and a
                            // height of 200, that gives (1000 - 900) * 100 / 200 = 50.
                            if (itemRect.bottom >= recyclerViewRect.bottom) {
                                temp_percent = ((recyclerViewRect.bottom - itemRect.top) * 100) / linearLayoutManager.findViewByPosition(i).getHeight();
                            } else {
                                // Other items are measured from the list's top edge to their
                                // bottom. An item of height 200 with its bottom at 300 and a list
                                // top of 200 gives 50. A fully shown middle item gives more than
                                // 100 and is clamped next.
                                temp_percent = ((itemRect.bottom - recyclerViewRect.top) * 100) / linearLayoutManager.findViewByPosition(i).getHeight();
                            }
                            if (temp_percent > 100) {
                                temp_percent = 100;
                            }

                            if (size > 0)
                                percentage[i - firstVisiblePosition] = temp_percent;
                        }
                        // Picks the index with the highest percentage. The comparison is strict,
                        // so the earliest item wins a tie. If no percentage is above 0,
                        // maxCondition stays -1 and the position checked is the one before
                        // firstVisiblePosition.
                        int temp = 0;
                        for (int i = 0; i < percentage.length; i++) {
                            if (percentage[i] > temp) {
                                temp = percentage[i];
                                maxCondition = i;
                            }
                        }

                        if (topFragment.checkinsAdapter.getItemCount() > 0) {
                            // Comments are shown only for the most visible check-in that does not
                            // already have them.
                            if (!topFragment.checkinsAdapter.hasComments(firstVisiblePosition + maxCondition)) {

                                // Holders of other types are skipped, so only check-in rows get
                                // showComments with their adapter position.
                                if (topFragment.rvCheckins.findViewHolderForAdapterPosition(firstVisiblePosition + maxCondition) instanceof ExplorerCheckinsAdapter.CheckinViewHolder) {
                                    ((ExplorerCheckinsAdapter.CheckinViewHolder) topFragment.rvCheckins.findViewHolderForAdapterPosition(firstVisiblePosition + maxCondition)).showComments(firstVisiblePosition + maxCondition);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                TourDetailsBinder.TourTabListener tourTabListener = (TourDetailsBinder.TourTabListener) target;
                // Scrolls so the target section sits 20 pixels below the tab header. A target top
                // of 1200 and a header height of 150 give a scroll position of 1030.
                tourTabListener.outer.bottomBarBinding.scrollView.smoothScrollTo(0, tourTabListener.outer.binding.scrollTarget.getTop() - tourTabListener.outer.binding.tabHeader.getHeight() - 20);
                break;
            }
            case 11: {
                TourDetailBinder.TabListener tabListener = (TourDetailBinder.TabListener) target;
                // Uses the same rule as case 10, with this binder's anchor and sticky tabs: anchor
                // top minus tab height minus 20.
                tabListener.outer.contentBinding.scrollView.smoothScrollTo(0, tabListener.outer.binding.sectionAnchor.getTop() - tabListener.outer.binding.stickyTabs.getHeight() - 20);
                break;
            }
            case 12: {
                ForeignTourDetailsBinder.TabListenerAlt tabListenerAlt = (ForeignTourDetailsBinder.TabListenerAlt) target;
                // Applies the same offset rule to the foreign-tour layout's content anchor and tab
                // bar.
                tabListenerAlt.outer.layoutBinding.scrollView.smoothScrollTo(0, tabListenerAlt.outer.binding.contentAnchor.getTop() - tabListenerAlt.outer.binding.tabBar.getHeight() - 20);
                break;
            }
            case 13: {
                TourNewActivity tourNewActivity = (TourNewActivity) target;
                // Inflated with no parent and not attached, so root is a standalone tree until
                // setContentView installs it.
                View root = tourNewActivity.getLayoutInflater().inflate(com.mivero.R.layout.activity_tour_new, null, false);
                // Tracks the id of the view being looked up, reported if it is missing
                int i = com.mivero.R.id.appbar;
                // Each lookup below runs only if the previous one found its view. The first null
                // skips every later step and falls through to the throw at the end of this case.
                AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, com.mivero.R.id.appbar);
                if (appBarLayout != null) {
                    i = com.mivero.R.id.cl_11;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, com.mivero.R.id.cl_11);
                    if (constraintLayout != null) {
                        i = com.mivero.R.id.cl_bottom;
                        ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(root, com.mivero.R.id.cl_bottom);
                        if (constraintLayout1 != null) {
                            i = com.mivero.R.id.cl_discount;
                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(root, com.mivero.R.id.cl_discount);
                            if (constraintLayout2 != null) {
                                i = com.mivero.R.id.cl_final;
                                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(root, com.mivero.R.id.cl_final);
                                if (constraintLayout3 != null) {
                                    i = com.mivero.R.id.cl_shimmer;
                                    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(root, com.mivero.R.id.cl_shimmer);
                                    if (constraintLayout4 != null) {
                                        i = com.mivero.R.id.cv_bottom;
                                        CardView cardView = ViewBindings.findChildViewById(root, com.mivero.R.id.cv_bottom);
                                        if (cardView != null) {
                                            i = com.mivero.R.id.fab_goftino;
                                            ImageView imageView = ViewBindings.findChildViewById(root, com.mivero.R.id.fab_goftino);
                                            if (imageView != null) {
                                                i = com.mivero.R.id.iv_back;
                                                ImageView imageView1 = ViewBindings.findChildViewById(root, com.mivero.R.id.iv_back);
                                                if (imageView1 != null) {
                                                    i = com.mivero.R.id.iv_bookmark;
                                                    ImageView imageView2 = ViewBindings.findChildViewById(root, com.mivero.R.id.iv_bookmark);
                                                    if (imageView2 != null) {
                                                        i = com.mivero.R.id.iv_more;
                                                        ImageView imageView3 = ViewBindings.findChildViewById(root, com.mivero.R.id.iv_more);
                                                        if (imageView3 != null) {
                                                            i = com.mivero.R.id.iv_share;
                                                            ImageView imageView4 = ViewBindings.findChildViewById(root, com.mivero.R.id.iv_share);
                                                            if (imageView4 != null) {
                                                                i = com.mivero.R.id.layout_stub;
                                                                ViewStub viewStub = ViewBindings.findChildViewById(root, com.mivero.R.id.layout_stub);
                                                                if (viewStub != null) {
                                                                    i = com.mivero.R.id.old_content;
                                                                    View view = ViewBindings.findChildViewById(root, com.mivero.R.id.old_content);
                                                                    if (view != null) {
                                                                        // The included shimmer layout is bound from its own
                                                                        // root view rather than looked up child by child.
                                                                        ShimmerBinding shimmerBinding = ShimmerBinding.bind(view);
                                                                        i = com.mivero.R.id.scrollView;
                                                                        StickyScrollView stickyScrollView = ViewBindings.findChildViewById(root, com.mivero.R.id.scrollView);
                                                                        if (stickyScrollView != null) {
                                                                            i = com.mivero.R.id.sl_tour;
                                                                            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(root, com.mivero.R.id.sl_tour);
                                                                            if (shimmerFrameLayout != null) {
                                                                                // The layout's root must itself be a
                                                                                // SwipeRefreshLayout or this cast throws. It is
                                                                                // passed to the binding twice, as the root and as a
                                                                                // named view.
                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;
                                                                                i = com.mivero.R.id.toolbar;
                                                                                Toolbar toolbar = ViewBindings.findChildViewById(root, com.mivero.R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    i = com.mivero.R.id.tv_barcode;
                                                                                    TextView textView = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_barcode);
                                                                                    if (textView != null) {
                                                                                        i = com.mivero.R.id.tv_barcode_title;
                                                                                        TextView textView1 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_barcode_title);
                                                                                        if (textView1 != null) {
                                                                                            i = com.mivero.R.id.tv_capacity_full;
                                                                                            TextView textView2 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_capacity_full);
                                                                                            if (textView2 != null) {
                                                                                                i = com.mivero.R.id.tv_discount_price;
                                                                                                TextView textView3 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_discount_price);
                                                                                                if (textView3 != null) {
                                                                                                    i = com.mivero.R.id.tv_discount_toman;
                                                                                                    TextView textView4 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_discount_toman);
                                                                                                    if (textView4 != null) {
                                                                                                        i = com.mivero.R.id.tv_final_price;
                                                                                                        TextView textView5 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_final_price);
                                                                                                        if (textView5 != null) {
                                                                                                            i = com.mivero.R.id.tv_reserve_bottom;
                                                                                                            TextView textView6 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_reserve_bottom);
                                                                                                            if (textView6 != null) {
                                                                                                                i = com.mivero.R.id.tv_toman;
                                                                                                                TextView textView7 = ViewBindings.findChildViewById(root, com.mivero.R.id.tv_toman);
                                                                                                                if (textView7 != null) {
                                                                                                                    TourActivityBinding binding =
                                                                                                                            new TourActivityBinding(swipeRefreshLayout, appBarLayout, constraintLayout, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, cardView, imageView, imageView1, imageView2, imageView3, imageView4, viewStub, shimmerBinding, stickyScrollView, shimmerFrameLayout, swipeRefreshLayout, toolbar, textView, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                                                    // The binding is stored before any code below reads
                                                                                                                    // views through tourNewActivity.binding.
                                                                                                                    tourNewActivity.binding = binding;
                                                                                                                    tourNewActivity.setContentView(root);

                                                                                                                    // The presenter gets its view before loadTour is
                                                                                                                    // called, so it already holds the activity when
                                                                                                                    // loading starts.
                                                                                                                    tourNewActivity.presenter.view = tourNewActivity;

                                                                                                                    // Takes the id in order of preference. First comes
                                                                                                                    // the data URI's page_id query parameter, then its
                                                                                                                    // last path segment, then the tourId string extra. A
                                                                                                                    // data URI ending in a segment 42 with no page_id
                                                                                                                    // yields 42. With no data URI the extra is used, and
                                                                                                                    // that may be null.
                                                                                                                    tourNewActivity.tourId = (null != tourNewActivity.getIntent().getData() && null != tourNewActivity.getIntent().getData().getQueryParameter("page_id")) ? tourNewActivity.getIntent().getData().getQueryParameter("page_id") : null != tourNewActivity.getIntent().getData() && null != tourNewActivity.getIntent().getData().getLastPathSegment() ? tourNewActivity.getIntent().getData().getLastPathSegment() : tourNewActivity.getIntent().getStringExtra("tourId");
                                                                                                                    // Loading is shown even when no tour id is found,
                                                                                                                    // and in that case nothing below ever hides it.
                                                                                                                    tourNewActivity.showLoading();
                                                                                                                    // tourType changes only when the extra is present.
                                                                                                                    // Otherwise it keeps the value the activity already
                                                                                                                    // held.
                                                                                                                    if (tourNewActivity.getIntent().hasExtra("tourType")) {
                                                                                                                        tourNewActivity.tourType = (TourType) tourNewActivity.getIntent().getSerializableExtra("tourType");
                                                                                                                    }
                                                                                                                    // With a null id no tour is loaded, and the back,
                                                                                                                    // action and refresh listeners are never attached.
                                                                                                                    if (tourNewActivity.tourId != null) {
                                                                                                                        tourNewActivity.presenter.loadTour(tourNewActivity.tourId, tourNewActivity.tourType);

                                                                                                                        tourNewActivity.setFinishOnClick(tourNewActivity.binding.backButton);

                                                                                                                        // Click and refresh events are routed through
                                                                                                                        // listener objects built from the activity and an
                                                                                                                        // integer code, in the same style as this class's
                                                                                                                        // kind.
                                                                                                                        tourNewActivity.binding.actionButton.setOnClickListener(new ClickDispatcher2(tourNewActivity, 15));
                                                                                                                        tourNewActivity.binding.swipeRefresh.setOnRefreshListener(new UiEventRouter(tourNewActivity, 29));
                                                                                                                        // The admin button is shown only when the
                                                                                                                        // preferences report an admin. Otherwise it is
                                                                                                                        // removed from layout with GONE, not merely hidden.
                                                                                                                        tourNewActivity.binding.adminButton.setVisibility(tourNewActivity.presenter.prefs.isAdmin() ? View.VISIBLE : View.GONE);
                                                                                                                        // The pending-request flag is taken from the tour
                                                                                                                        // helper's isTablet() result.
                                                                                                                        tourNewActivity.hasPendingRequest = tourNewActivity.presenter.tourHelper.isTablet();
                                                                                                                        Log.d("", "");
                                                                                                                    }
                                                                                                                    // This break is the only way out of case 13 that
                                                                                                                    // does not throw. It is reached only after every
                                                                                                                    // view lookup has succeeded.
                                                                                                                    break;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. i then holds the id of the view that
                // failed, and getResourceName turns it into a readable resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            }
            case 14: {
                ((com.google.android.exoplayer2.ui.b_2) target).b();
                break;
            }
            default: {
                PicturePlayAudioActivity picturePlayAudioActivity = (PicturePlayAudioActivity) target;
                // The path comes from the launching intent's audio-path extra each time this runs,
                // so a later change to that intent is picked up.
                String path = picturePlayAudioActivity.getIntent().getStringExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_AUDIO_PATH);
                // The picker's player is prepared again with the path and started.
                try {
                    picturePlayAudioActivity.stop(path);
                    // Any exception from stop or playOrPause is printed and swallowed, so run()
                    // always returns normally here.
                    picturePlayAudioActivity.playOrPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
