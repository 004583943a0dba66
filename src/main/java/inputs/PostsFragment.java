/*
 * Shows a profile's check-ins in a RecyclerView and fills it in pages of 20 from a
 * ProfileFeedLoader. The host must set activity and presenter before the view is created.
 * onCreateView then points the loader at this fragment and builds the adapter. It gives each
 * adapter role a listener holding this fragment, adds paging and scroll listeners, and loads the
 * first page. An empty currentFilter on the activity selects user check-ins; any other value
 * selects business check-ins. Media is paused when the fragment pauses or is hidden.
 */
package inputs;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.data.profile.ObjectCallback;
import app.data.profile.ProfileFeedCallback;
import app.data.profile.ProfileFeedErrorCallback;
import app.data.profile.ProfileFeedLoader;
import app.data.profile.ProfileSuccessCallback;
import app.databinding.ProfileCheckinsBinding;
import app.scroll.EndlessScrollListener;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import app.model.types.ReportReason;
import runnables.ScrollRunnable;
import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public class PostsFragment extends BaseFragment implements ObjectCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int initialIndex = 0;
    public ProfileActivity activity;
    public ProfileCheckinsBinding binding;
    public ProfileFeedAdapter adapter;
    /**
     * Last scroll state reported by the list; 0 is RecyclerView's idle state.
     */
    public int scrollState;
    /**
     * Report action for the adapter: files a report on the check-in as CHECK_IN, with the chosen
     * reason and free text, using the loader's current view for the result.
     */
    public CheckinShareCallback reportListener = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(CheckinEntity checkinEntity, ReportReason reportReason, String description) {
            ProfileFeedLoader presenter = PostsFragment.this.presenter;
            String id = checkinEntity.getId();
            EntityType entityType = EntityType.CHECK_IN;
            presenter.socialRepository.report(description, id, reportReason, entityType, new ProfileFeedCallback(presenter, presenter.view));
        }
    };
    public ProfileFeedLoader presenter;
    /**
     * Built with the thread that creates the fragment, and used to delay ScrollRunnable after
     * scrolling stops.
     */
    public Handler handler = new Handler();
    /**
     * Like actions for the adapter: removing sends an unlike, and toggling sends a like, each for
     * the check-in id as CHECK_IN.
     */
    public CheckinToggleCallback likeListener = new CheckinToggleCallback() {
        @Override
        public void onCheckinRemoved(CheckinEntity checkinEntity) {
            ProfileFeedLoader presenter = PostsFragment.this.presenter;
            String id = checkinEntity.getId();
            presenter.socialRepository.unlike(id, EntityType.CHECK_IN, new ProfileSuccessCallback(presenter, presenter.view));
        }

        @Override
        public void onCheckinToggled(CheckinEntity checkinEntity, boolean z) {
            ProfileFeedLoader presenter = PostsFragment.this.presenter;
            String id = checkinEntity.getId();
            presenter.socialRepository.like(id, EntityType.CHECK_IN, new ProfileFeedErrorCallback(presenter, presenter.view));
        }
    };

    /**
     * Removes the check-in at adapter position i and animates the change. Negative positions are
     * ignored, and an index past the end is caught and only logged, so a stale position cannot
     * crash the feed. The list shrinks before notifyItemRemoved, so the adapter count already
     * matches when the RecyclerView reacts.
     */
    public void removeItem(int i) {
        ProfileFeedAdapter profileFeedAdapter = this.adapter;
        Objects.requireNonNull(profileFeedAdapter);
        if (i >= 0) {
            try {
                profileFeedAdapter.checkins.remove(i);
                profileFeedAdapter.notifyItemRemoved(i);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ProfileCheckinsBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_post, (ViewGroup) null, false, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ProfileCheckinsBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_post, (ViewGroup) null, false, null);
        // Both presenter and activity are read here without checks, so the host must assign them
        // before the view is created.
        this.presenter.view = this;
        this.binding.rvCheckins.setActivity(this.activity);
        Point point = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(point);
        // The adapter receives the signed-in user id, the display width and height in pixels,
        // whether autoplay is ON in settings, and the tag "PostsFragment".
        ProfileFeedAdapter profileFeedAdapter = new ProfileFeedAdapter(this.activity, this.presenter.prefs.getMyUserId(), point.x, point.y, this.presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON, "PostsFragment");
        this.adapter = profileFeedAdapter;
        this.binding.rvCheckins.setAdapter(profileFeedAdapter);
        ProfileFeedAdapter adapter = this.adapter;
        adapter.prefsRepository = this.presenter.prefs;
        adapter.activity = this.activity;
        // Each role gets its own listener instance holding this fragment. One class can fill
        // several roles because it implements several adapter interfaces; for example,
        // CheckinListener handles comments, feed, likes and media clicks.
        adapter.commentListener = new CheckinListener(this);
        this.adapter.commentHandler = this.reportListener;
        this.adapter.likeHandler = this.likeListener;
        this.adapter.feedListener = new CheckinListener(this);
        this.adapter.likesClickListener = new CheckinListener(this);
        this.adapter.shareClickListener = new CheckinOpenListener(this);
        this.adapter.labelListener = new FeedUserListener(this);
        this.adapter.downloadListener = new PlaceholderFeedListenerAlt(this);
        this.adapter.topCheckinListener = new PlaceholderFeedListener(this);
        this.adapter.collectionListener = new DeleteConfirmListener(this);
        this.adapter.placeClickListener = new JourneyClickListener(this);
        this.adapter.mediaClickListener = new CheckinListener(this);
        this.adapter.menuListener = new CheckinOpenListener(this);
        this.adapter.bestMediaListener = new FeedUserListener(this);
        this.adapter.editListener = new PlaceholderFeedListenerAlt(this);
        this.adapter.deleteListener = new PlaceholderFeedListener(this);
        this.adapter.reportListener = new DeleteConfirmListener(this);
        this.adapter.journeyClickListener = new JourneyClickListener(this);
        this.adapter.addJourneyListener = new FriendsListener(this);
        this.adapter.reportHandler = new FeedUserListener(this);
        // The adapter was just created, so it is empty and the progress bar shows until the first
        // page arrives.
        if (this.adapter.getItemCount() == 0) {
            this.binding.progressBar.show();
        }
        RecyclerView recyclerView = this.binding.rvCheckins;
        // Loads the next page once 20 or more items are present. The offset is the item count:
        // with 40 loaded, items 40 to 59 are requested. The final false, where loadPosts passes
        // true, keeps the list from being cleared.
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                if (totalItemsCount > 19) {
                    PostsFragment.this.binding.progressBar.show();
                    if (PostsFragment.this.activity.currentFilter.equals("")) {
                        PostsFragment postsFragment = PostsFragment.this;
                        postsFragment.presenter.loadUserCheckins(postsFragment.activity.profileId, totalItemsCount, 20, false);
                        return;
                    }
                    PostsFragment fragment = PostsFragment.this;
                    ProfileFeedLoader profileFeedLoader = fragment.presenter;
                    ProfileActivity profileActivity = fragment.activity;
                    profileFeedLoader.loadBusinessCheckins(profileActivity.profileId, profileActivity.currentFilter, totalItemsCount, 20, false);
                }
            }
        });
        this.binding.rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) PostsFragment.this.binding.rvCheckins.getLayoutManager();
                PostsFragment postsFragment = PostsFragment.this;
                linearLayoutManager.findFirstVisibleItemPosition();
                Objects.requireNonNull(postsFragment);
            }
        });
        // Records every scroll state. Each time scrolling stops, it posts a ScrollRunnable built
        // with this fragment and 9, which runs two seconds later.
        this.binding.rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                PostsFragment.this.scrollState = i;
                if (i == 0) {
                    ScrollRunnable scrollRunnable = new ScrollRunnable(PostsFragment.this, 9);
                    PostsFragment.this.handler.postDelayed(scrollRunnable, 2000);
                }
            }
        });
        // First page: offset 0, size 20, loaded as a fresh list with the current filter.
        this.loadPosts();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the loader from this fragment, so requests built afterwards carry a null view.
        this.presenter.view = null;
        EventBus.getDefault().unregister(this);
        ProfileFeedAdapter profileFeedAdapter = this.adapter;
        if (profileFeedAdapter != null) {
            profileFeedAdapter.resumeAllMedia();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter stays null if onCreateView never ran, hence the check.
        ProfileFeedAdapter profileFeedAdapter = this.adapter;
        if (profileFeedAdapter != null) {
            profileFeedAdapter.pauseAllMedia();
        }
    }

    /**
     * These ObjectCallback events are accepted, but this fragment does nothing with them.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {
    }

    @Override
    public void onResponseCode(int i, BaseResponse baseResponse) {
    }

    /**
     * Issues the same request as loadPosts: the first 20 items from offset 0, with the list
     * refreshed.
     */
    public void reloadCheckins() {
        if (this.activity.currentFilter.equals("")) {
            this.presenter.loadUserCheckins(this.activity.profileId, 0, 20, true);
            return;
        }
        ProfileFeedLoader profileFeedLoader = this.presenter;
        ProfileActivity profileActivity = this.activity;
        profileFeedLoader.loadBusinessCheckins(profileActivity.profileId, profileActivity.currentFilter, 0, 20, true);
    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When hidden, media is paused, but only if the adapter and list exist.
        if (!isVisibleToUser) {
            ProfileFeedAdapter profileFeedAdapter = this.adapter;
            if (profileFeedAdapter != null && this.binding.rvCheckins != null) {
                profileFeedAdapter.pauseAllMedia();
                return;
            }
            return;
        }
        MiveroApplication.currentTag = "PostsFragment";
        ProfileFeedAdapter adapter = this.adapter;
        // When shown and a row is playing (playingPosition above -1), that row's holder is told
        // which row is now most visible. If the playing row is not laid out, the holder is null;
        // the resulting NullPointerException is caught and logged.
        if (adapter != null && adapter.getItemCount() > 0) {
            ProfileFeedAdapter profileFeedAdapter3 = this.adapter;
            if (profileFeedAdapter3.playingPosition > -1) {
                int mostVisibleIndex = getMostVisibleIndex();
                try {
                    ((ProfileFeedAdapter.CheckinViewHolder) this.binding.rvCheckins.findViewHolderForAdapterPosition(this.adapter.playingPosition)).onPageChanged(mostVisibleIndex);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onNoConnection() {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onFailure(int i, BaseResponse baseResponse) {
    }

    /**
     * Reloads the first page of 20 (the list is cleared first): the user's own check-ins, or those
     * at the selected business filter.
     */
    public void loadPosts() {
        if (activity.currentFilter.equals(""))
            presenter.loadUserCheckins(activity.profileId, 0, 20, true);
        else
            presenter.loadBusinessCheckins(activity.profileId, activity.currentFilter, 0, 20, true);
    }

    // Returns the position of the visible item that shows the largest share of its height.
    public int getMostVisibleIndex() {
        // A row reaching past the list's bottom counts from its top down to that bottom; other
        // rows count from the list's top down to their own bottom. Each share is capped at 100
        // percent. Example: for a list spanning 100..1100, a 600-high row at 100..700 gives
        // 600*100/600 = 100, and a 400-high row at 900..1100 gives 200*100/400 = 50, so the first
        // row wins.
        try {
            ProfileCheckinsBinding profileCheckinsBinding = this.binding;
            if (profileCheckinsBinding != null) {
                RecyclerView recyclerView = profileCheckinsBinding.rvCheckins;
                if (recyclerView != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    Rect rect = new Rect();
                    this.binding.rvCheckins.getGlobalVisibleRect(rect);
                    // When there are no visible rows, this returns -1.
                    if (first != -1 && last != -1) {
                        int count = last - first + 1;
                        int[] percentages = new int[count];
                        for (int i = first; i <= last; i++) {
                            Rect itemRect = new Rect();
                            linearLayoutManager.findViewByPosition(i).getGlobalVisibleRect(itemRect);
                            int bottom = itemRect.bottom;
                            int parentBottom = rect.bottom;
                            int visibleHeight = bottom >= parentBottom ? parentBottom - itemRect.top : bottom - rect.top;
                            int percentage = 100;
                            // A zero-height row divides by zero here; the ArithmeticException is
                            // caught below, and -1 is returned.
                            int computed = visibleHeight * 100 / linearLayoutManager.findViewByPosition(i).getHeight();
                            if (computed <= 100) {
                                percentage = computed;
                            }
                            if (count > 0) {
                                percentages[i - first] = percentage;
                            }
                        }
                        int maxPercentage = 0;
                        int maxIndex = -1;
                        for (int j = 0; j < count; j++) {
                            // Strict greater-than keeps the earliest row among equal percentages.
                            if (percentages[j] > maxPercentage) {
                                maxPercentage = percentages[j];
                                maxIndex = j;
                            }
                        }
                        int result = first + maxIndex;
                        Log.d("getMaxPercentageIndex", "" + result);
                        return result;
                    }
                    return -1;
                }
            }
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
