/*
 * Displays a profile's check-in posts in a paged list inside ProfileActivity. onCreateView
 * inflates the layout, makes this fragment the CheckinsLoader's view, attaches a
 * CheckinGridAdapter and scroll listeners, then requests the first page. Later pages are requested
 * from the endless scroll listener, using the current item count as the offset. updatePosts
 * appends to or replaces the adapter's data and switches between the list and an empty-state
 * layout. The activity and presenter fields must be set before the view is created, because
 * onCreateView uses both.
 */
package inputs;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;

import app.base.BaseFragment;
import app.databinding.ScrollableListBinding;
import app.data.profile.CheckinsLoader;
import app.data.profile.ResultCallback;
import app.profile.feed.CheckinGridAdapter;
import app.scroll.EndlessScrollListener;

import java.util.ArrayList;

/**
 * Shows the posts of the profile opened in {@link ProfileActivity}.
 */
public class PostsImageFragment extends BaseFragment implements ResultCallback {

    /**
     * Host screen that supplies profileId, currentFilter and profile for every load request.
     */
    public ProfileActivity activity;
    public ScrollableListBinding binding;
    public static final int INITIAL_PAGE = 0;
    public CheckinGridAdapter adapter;
    /**
     * Loader for check-ins; onCreateView sets its view to this fragment, and its prefs supply the
     * user id that is compared with profileId.
     */
    public CheckinsLoader presenter;

    public PostsImageFragment() {
        new Handler();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSuccess2(BaseResponse entity) {

    }

    @Override
    public void onFailure(int code, BaseResponse errorEntity) {


    }

    /**
     * With clear set, existing items are removed first, so the insert notification starts at 0;
     * for example, clear with 5 old items and 20 new ones leaves 20 items and inserts range 0 to
     * 20.
     */
    public void updatePosts(final ArrayList<CheckinEntity> old, final ArrayList<CheckinEntity> checkins, final boolean clear) {
        if (clear) {
            adapter.checkins.clear();
            adapter.notifyDataSetChanged();
        }
        // The insert start is captured before addAll, so notifyItemRangeInserted reports exactly
        // the new rows; a null checkins list leaves the current items as they are.
        int last = adapter.checkins.size();
        if (checkins != null) {
            adapter.checkins.addAll(checkins);
            adapter.notifyItemRangeInserted(last, checkins.size());
        }

        // The loading bar is hidden on every update, including empty results.
        binding.loadingBar.hide();

        // An empty adapter swaps the list for the empty-state layout, whose title depends on whose
        // profile this is.
        if (adapter.getItemCount() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.commentBinding.rootLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.VISIBLE);
            // A match between the stored user id and profileId picks the resource text for the
            // user's own profile; otherwise the fixed text for someone else's profile is used.
            if (presenter.prefs.getMyUserId().equals(activity.profileId))
                binding.commentBinding.titleText.setText(R.string.no_post_yet);
            else
                binding.commentBinding.titleText.setText("هنوز هیچ پستی منتشر نکرده است.");
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.commentBinding.rootLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
        }

    }

    /**
     * An empty currentFilter loads the user's check-ins by profileId; any other value is passed to
     * loadBusinessCheckins as the business filter.
     */
    public void loadPosts() {
        if (activity.currentFilter.equals(""))
            presenter.loadUserCheckins(activity.profileId, 0, 20, true);
        else
            presenter.loadBusinessCheckins(activity.profileId, activity.currentFilter, 0, 20, true);

    }


    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_posts_image, null, false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_posts_image, null, false);
        // The loader must point at this fragment before loadPosts runs at the end of this method.
        presenter.view = this;
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        adapter = new CheckinGridAdapter();
        binding.listView.setAdapter(adapter);
        adapter.listener = checkin -> {

        };
        // Shows the loading bar while there are no items to display yet.
        if (adapter.getItemCount() == 0) {
            binding.loadingBar.show();
        }
        binding.listView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.listView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // More is loaded only once at least 20 items exist, meaning after a full first
                // page; for example, 40 items requests offset 40, count 20, with false so the
                // results are appended.
                if (totalItemsCount > 19) {
                    binding.loadingBar.show();
                    if (activity.currentFilter.equals(""))
                        presenter.loadUserCheckins(activity.profileId, totalItemsCount, 20, false);
                    else
                        presenter.loadBusinessCheckins(activity.profile.getId(), activity.currentFilter, totalItemsCount, 20, false);
                }
            }
        });
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager gridLayoutManager = (LinearLayoutManager) binding.listView.getLayoutManager();
                gridLayoutManager.findFirstVisibleItemPosition();
            }
        });
        // First page: offset 0, size 20, loaded as a fresh list with the current filter.
        loadPosts();
        // Returns the binding root, which was inflated without a parent, so the fragment manager
        // attaches it.
        return binding.getRoot();
    }
}
