/*
 * Shows prime entries in a two-column grid, either the recent list or matches for a query, fetched
 * page by page through a PrimePresenter. search and resetSearch empty the adapter and ask for page
 * one; the endless scroll listener requests further pages starting at the current item count, and
 * showPrimes appends each page, stops the loading indicators and shows or hides the empty
 * placeholder. onCreateView must run before anything loads, since it creates the binding and the
 * adapter; the public entry points return early while the adapter is null. presenter.view refers
 * to this fragment only between onResume and onPause. Failures hide the progress bar and show a
 * toast.
 */
package app.ui.primesearch;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.CallbackRouter;
import app.databinding.ViewRefs;
import app.scroll.EndlessScrollListener;
import app.search.presenter.PrimePresenter;
import app.search.presenter.PrimeView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.adapter.AllPrimeAdapter;
import com.mivero.ui.search.fragment.FragmentSearch;
import com.mivero.views.ListPlaceHolderView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import util.Toasts;

public class PrimeSearchFragment extends FragmentSearch implements PrimeView {
    /**
     * Has to be assigned before onResume writes its view field and before any page is requested.
     */
    public PrimePresenter presenter;
    /**
     * Null until onCreateView builds it, which is what the adapter checks below test.
     */
    public AllPrimeAdapter adapter;
    /**
     * From the casts: rootGroup is the layout root, rootView the placeholder, firstView the
     * progress bar, secondGroup the list and secondView the shimmer.
     */
    public ViewRefs binding;

    @Override
    public void search(String query) {
        // With no view built yet the call is ignored.
        if(adapter == null){
            return;
        }
        adapter.clearItems();
        // Only a non-empty query shows the shimmer; the empty case reloads recent primes instead.
        if (!query.equals("")) {
            ((ShimmerFrameLayout) binding.secondView).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) binding.secondView).startShimmer();
        }
        // The query is stored before the empty check, so clearing the search also clears this
        // field.
        this.query = query;
        // Clearing the query brings back page one of recent primes without showing the progress
        // bar.
        if (query.equals("")) {
            presenter.loadRecentPrimes(0, pageSize);
            return;
        }
        if (binding.firstView == null)
            return;
        ((ContentLoadingProgressBar) binding.firstView).show();
        if (presenter != null)
            presenter.searchPrimes(query, 0, pageSize);
    }

    public void showPrimes(ArrayList<PrimeEntity> primes) {

        ((ShimmerFrameLayout) binding.secondView).setVisibility(View.GONE);
        ((ShimmerFrameLayout) binding.secondView).stopShimmer();
        ((ContentLoadingProgressBar) binding.firstView).hide();
        // New items are added after existing ones, so callers clear the adapter before a fresh
        // query; the placeholder reflects the total count, not just this page.
        adapter.addItems(primes);
        if (adapter.getItemCount() == 0){
            ((ListPlaceHolderView) binding.rootView).setVisibility(View.VISIBLE);
            ((ListPlaceHolderView) binding.rootView).setText(getString(R.string.no_content_places));
        }
        else ((ListPlaceHolderView) binding.rootView).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_prime_search, container, false);
        // id tracks the last lookup, so the thrown message names the first missing view.
        int id = R.id.placeholder;
        ListPlaceHolderView placeholder = (ListPlaceHolderView) ViewBindings.findChildViewById(view, R.id.placeholder);
        if (placeholder != null) {
            id = R.id.progress;
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
            if (progress != null) {
                id = R.id.rv_list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                if (list != null) {
                    id = R.id.sl_search;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.sl_search);
                    if (shimmer != null) {
                        binding = new ViewRefs((ConstraintLayout) view, placeholder, progress, list, shimmer);
                        // Cells are half the screen width minus 20 wide and 1.485 times that half
                        // minus 20 high; on a 720-pixel screen: half 360, width 340, height
                        // (int)534.6 - 20 = 514.
                        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int halfWidth = displayMetrics.widthPixels / 2;
                        int width = halfWidth - 20;
                        int height = (int) (halfWidth * 1.485) - 20;
                        adapter = new AllPrimeAdapter(width, height);
                        ((RecyclerView) binding.secondGroup).setAdapter(adapter);
                        // Clicks on items are dispatched through a CallbackRouter bound to this
                        // fragment; the view given the adapter above is the list found earlier.
                        adapter.listener = new CallbackRouter(this, 29);
                        ((RecyclerView) binding.secondGroup).addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) ((RecyclerView) binding.secondGroup).getLayoutManager()) {
                            // The LinearLayoutManager cast works because GridLayoutManager is a
                            // subclass of it.
                            @Override
                            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                                // Fewer items than one page means no more are requested; for
                                // example 7 items with a pageSize of 20 stops here.
                                if (adapter.getItemCount() < pageSize) return;
                                ((ContentLoadingProgressBar) binding.firstView).show();
                                // Paging continues from the current item count, through either the
                                // recent request or the search request depending on the stored
                                // query.
                                if (query.equals("")) {
                                    presenter.loadRecentPrimes(totalItemsCount, pageSize);
                                } else
                                    presenter.searchPrimes(query, totalItemsCount, pageSize);
                            }
                        });
                        // Only the recent list loads here; the search screen replays its stored
                        // text, or a reset, on the tab it shows.
                        if(query.equals("") && adapter.getItemCount() == 0)
                        presenter.loadRecentPrimes(0, pageSize);
                        return (ConstraintLayout) binding.rootGroup;
                    }
                }
            }
        }
        // Thrown when the inflated layout lacks any of the four required child views.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set to null on pause and back to this fragment on resume; both lines need a non-null
        // presenter.
        presenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.view = this;
    }

    @Override
    public void onRequestStart() {
        ((ContentLoadingProgressBar) binding.firstView).hide();
        // Treated exactly like showNoInternetError.
        Toasts.showMessage(getActivity(), R.string.no_internet_and_try_again);
    }

    @Override
    public void resetSearch() {
        if(adapter == null){
            return;
        }
        adapter.clearItems();
        // A reset always returns to the first page of the recent primes, and paging follows it.
        query = "";
        presenter.loadRecentPrimes(0, pageSize);
    }

    @Override
    public void clearResults() {
        if(adapter == null){
            return;
        }
        // Only empties the list; no request is made and the stored query stays as it was.
        adapter.clearItems();
    }

    /**
     * These callbacks are intentionally empty here and leave the screen unchanged.
     */
    @Override
    public void onItemResponse(int position, BaseResponse response) {}

    @Override
    public void onResponse(BaseResponse response) {}

    public void showNoInternetError() {
        ((ContentLoadingProgressBar) binding.firstView).hide();
        Toasts.showMessage(getActivity(), R.string.no_internet_and_try_again);
    }

    @Override
    public void onItemActionResponse(int position, BaseResponse response) {}

    @Override
    public void onLoadStarted() {}

    @Override
    public void onCancel() {
        ((ContentLoadingProgressBar) binding.firstView).hide();
        // A cancelled request is shown as a server error rather than as a missing connection.
        Toasts.showMessage(getActivity(), R.string.error_server);
    }

    @Override
    public void onActionResponse(BaseResponse response) {}

    @Override
    public void onLoadFinished() {}

    @Override
    public void onRetry() {}
}
