/*
 * Shows tours in a vertical list backed by an adapter that survives view recreation, and asks
 * TourPresenter for pages by offset and size. An empty query means top tours and any other query
 * means a tour search. search() resets the list and starts again from offset 0, while the scroll
 * listener asks for the next offset. The presenter reaches this fragment only while it is resumed,
 * because onPause detaches it.
 */
package app.ui.primesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import app.search.presenter.TourPresenter;
import app.search.presenter.TourView;
import app.tour.AllToursAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivero.R;
import com.mivero.ui.search.fragment.FragmentSearch;
import com.mivero.views.ListPlaceHolderView;

import util.Toasts;

/**
 * The tours tab of the search screen: the top tours while no query is typed, otherwise the tours
 * matching it, paged as the list scrolls. TourPresenter fills the list.
 */
public class TourSearchFragment extends FragmentSearch implements TourView {

    /**
     * Must be assigned before the view is created, since onCreateView may call it at once.
     */
    public TourPresenter presenter;
    /**
     * Created once and kept, so the results stay when the view is rebuilt.
     */
    public AllToursAdapter adapter;
    public Views binding;

    /** The page's views. */
    public static final class Views {
        public final View root;
        public final ListPlaceHolderView placeholder;
        public final ContentLoadingProgressBar progress;
        public final RecyclerView list;
        public final ShimmerFrameLayout shimmer;

        Views(View root) {
            this.root = root;
            placeholder = root.findViewById(R.id.placeholder);
            progress = root.findViewById(R.id.progress);
            list = root.findViewById(R.id.rv_list);
            shimmer = root.findViewById(R.id.sl_search);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Views(inflater.inflate(R.layout.fragment_search, container, false));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (adapter == null) adapter = new AllToursAdapter();
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.list.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A first page shorter than a full page has nothing after it.
                if (adapter.getItemCount() < pageSize) return;
                binding.progress.show();
                if (query.equals("")) {
                    // totalItemsCount serves as the next offset: with 10 tours loaded and a
                    // pageSize of 10, the next request starts at 10.
                    presenter.loadTopTours(totalItemsCount, pageSize);
                } else {
                    presenter.searchTours(query, totalItemsCount, pageSize);
                }
            }
        });
        // Loads top tours only on a first open with no query; a rebuilt view whose adapter kept
        // its items shows them without reloading.
        if (query.equals("") && adapter.getItemCount() == 0) {
            showShimmer();
            presenter.loadTopTours(0, pageSize);
        }
        return binding.root;
    }

    @Override
    public void search(String query) {
        // Before the first view is created there is no adapter, so searches are ignored.
        if (adapter == null) return;
        adapter.clearTours();
        this.query = query;
        showShimmer();
        if (query.equals("")) {
            presenter.loadTopTours(0, pageSize);
        } else {
            // The progress bar appears only for typed queries; top tours rely on the shimmer
            // alone.
            binding.progress.show();
            presenter.searchTours(query, 0, pageSize);
        }
    }

    @Override
    public void resetSearch() {
        // Searching the empty query clears the list and reloads top tours from offset 0.
        search("");
    }

    @Override
    public void clearResults() {
        if (adapter != null) adapter.clearTours();
    }

    public void showShimmer() {
        // The guards let the presenter's callbacks arrive before the view exists or after it is
        // gone.
        if (binding == null || binding.shimmer == null) return;
        binding.shimmer.setVisibility(View.VISIBLE);
        binding.shimmer.startShimmer();
    }

    public void hideShimmer() {
        if (binding == null || binding.shimmer == null) return;
        binding.shimmer.stopShimmer();
        binding.shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused so the presenter's results do not reach a stopped view; onResume
        // attaches it again.
        presenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.view = this;
    }

    /** The request could not be sent: no connection. */
    @Override
    public void onRequestStart() {
        hideShimmer();
        binding.progress.hide();
        Toasts.showMessage(getActivity(), R.string.no_internet_and_try_again);
    }
}
