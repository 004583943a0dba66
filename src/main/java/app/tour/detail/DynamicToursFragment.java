/*
 * Shows the tour home screen, which lists dynamic pages or search results, with a search box in
 * the toolbar. A presenter makes the requests and reports back through TourContract. onCreateView
 * builds the binding once and wires the adapter, toolbar and text watcher. Typed text reaches the
 * search through delayed tasks, and performSearch starts a fresh search of 20 results. The scroll
 * listener pages further results, and onCancelClick returns to the dynamic pages. The isSearching
 * flag is shared by these steps: it picks grid or list layout and turns paging on or off.
 */
package app.tour.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.callbacks.SearchCallback;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.DelayedPublishClearTask;
import app.callbacks2.DelayedPublishSearchTask;
import app.databinding.FragmentDynamicToursBinding;
import app.decoration.ItemSpacingDecoration;
import app.dispatch2.ClickRouter;
import app.dispatch2.NotificationCallbackListener;
import app.media2.ImageUtils;
import app.model.types.HomePage;
import io.reactivex.disposables.Disposable;
import app.scroll.EndlessScrollListener;
import app.tour.details.DynamicPagesCallback;
import app.tour.details.SearchFieldsCallback;
import app.tour.details.TourContract;
import app.tour.details.TourItemCallback;
import app.tour.details.TourSearchPresenter;
import app.ui.listeners3.ClickDispatcher2;
import util.Toasts;

import admin.slider.ActionDispatcher;

import com.bumptech.glide.Glide;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DynamicToursFragment extends BaseFragment
        implements TourContract, SwipeRefreshLayout.OnRefreshListener {

    public static final int START_INDEX = 0;

    public FragmentDynamicToursBinding binding;
    public final HomeTourAdapter adapter = new HomeTourAdapter();
    /**
     * Query read by performSearch and by every load-more request; it counts as a text search only
     * when longer than two characters.
     */
    public String searchText = "";
    public SearchFieldsResponse searchFields;
    /**
     * True while search results are shown; it selects the two-column grid on tablets and lets the
     * scroll listener page.
     */
    public boolean isSearching = false;

    public TourSearchPresenter presenter;
    public MainActivity activity;
    /**
     * Kept so setupLayoutManager can replace it, because each EndlessScrollListener is built
     * around one layout manager.
     */
    private EndlessScrollListener scrollListener;


    public DynamicToursFragment() {
    }

    @Override
    public void onRequestStart() {

        if (getActivity() != null) {
            binding.progressBar.hide();
            Toasts.showToast(getActivity(), getString(R.string.check_your_internet));
        }
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onResponseCode(int code, BaseResponse baseResponse) {

    }


    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onCancel() {
        binding.progressBar.hide();
        Toasts.showToast(getActivity(), getString(R.string.error_server));
    }

    public void showErrorMessage(int t, int resource) {
        binding.progressBar.hide();
        Toasts.showToast(getActivity(), getString(resource));
    }

    @Override
    public void onFailure(int errorCode, BaseResponse response) {
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding survives view recreation, so everything in this block runs only on the first
        // call; later calls reuse the view tree and only refresh the toolbar below.
        if (binding == null) {

            binding = FragmentDynamicToursBinding.bind(inflater.inflate(R.layout.fragment_dynamic_tours, container, false));

            // The presenter must already be assigned before the view is created; onDestroy undoes
            // this registration.
            presenter.view = this;

            // With no stored version entity only the competition decides. Otherwise, a version
            // above 3146026 at CRITICAL priority shows the dot even without a competition, while
            // the same number at another priority shows it only when a competition exists.
            VersionEntity slide = presenter.prefs.getVersion();

            // the dot shows for a newer important or critical version, or while a competition runs
            int xamin = (slide == null
                    ? presenter.prefs.getCompetition() != null
                    : presenter.prefs.getVersion().getVersion() > 3146026
                            && (slide.getPriority() == UpdatePriority.IMPORTANT
                            || slide.getPriority() == UpdatePriority.CRITICAL)
                            || presenter.prefs.getCompetition() != null)
                    ? View.VISIBLE
                    : View.GONE;
            binding.toolbarBinding.ivUpdateDot.setVisibility(xamin);

            adapter.prefsRepository = presenter.prefs;

            ItemSpacingDecoration spacing = new ItemSpacingDecoration(30);
            binding.recyclerView.addItemDecoration(spacing, -1);
            // On this first call scrollListener is still null, so setupLayoutManager only installs
            // the manager and adapter; the listener is created below from the manager it
            // installed.
            setupLayoutManager();

            binding.swipeRefresh.setOnRefreshListener(this);
            // Rows that load their own content go through here; each request is forced to the
            // first 10 items, and its disposable is added to the presenter's pendingRequests.
            adapter.apiLoader = new SearchCallback() {
                @Override
                public void onSearchStarted(String url, Map<String, String> queryMap, int currentPage, int pageSize, int position, String type) {

                    // A non-null map is written to directly, so the caller's map itself gains
                    // offset and limit.
                    Map<String, String> map = queryMap == null ? new HashMap<>() : queryMap;
                    map.put("offset", "0");
                    map.put("limit", "10");

                    Disposable disposable = presenter.primeRepository.callApi(url, map, new TourItemCallback(presenter, type, position));
                    presenter.pendingRequests.add(disposable);
                }

                @Override
                public void onSearchPageChanged(String url, Map queryMap, int currentPage, int pageSize, int position) {
                }
            };

            adapter.tourCallback = new TourClickCallback(this);

            // Each listener gets this fragment and a number that its own class interprets.
            adapter.collectionManager = new ClickRouter(this, 29);

            adapter.itemCallback = new CallbackDispatcher(this, 22);

            adapter.searchCallback = new ActionDispatcher(this, 29);

            adapter.listener = new NotificationCallbackListener(this, 26);

            // Opens the full list of an API row (its local name, produced type and address), always
            // starting at offset 0 with 10 items.
            adapter.termCallback = (title, produces, address, queryMap, page, size, position) -> {

                Map<String, String> map = queryMap == null ? new HashMap<>() : queryMap;
                map.put("offset", "0");
                map.put("limit", "10");

                navigator.openListPage(getActivity(), "", address, title, map, page, position);
            };

            // Search field definitions are requested only once, when the binding is first built.
            presenter.tourRepository.getSearchFields(new SearchFieldsCallback(presenter, true));

            // This runs before the text watcher is attached, so this reset posts no clear task.
            binding.toolbarBinding.searchInput.setText("");

            // The cast holds for both managers setupLayoutManager can install, since
            // GridLayoutManager extends LinearLayoutManager.
            scrollListener = createScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager());
            binding.recyclerView.addOnScrollListener(scrollListener);

            binding.toolbarBinding.searchInput.setOnTouchListener(new FocusTouchListener(this, 0));

            binding.toolbarBinding.searchInput.setOnEditorActionListener(new MainSearchEditorListener(this));

            binding.toolbarBinding.searchInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                // Lengths 1 and 2 post nothing, so typing "ab" leaves the list as it is, while
                // "abc" posts a search task and emptying the box posts a clear task. No earlier
                // task is removed, so fast typing queues one task per qualifying change.
                @Override
                public void afterTextChanged(Editable editable) {

                    // each change posts its task with a 700 ms delay
                    if (editable.toString().length() > 2) {

                        new Handler().postDelayed(new DelayedPublishSearchTask(DynamicToursFragment.this, editable.toString(), 7), 700);

                    } else if (editable.toString().length() == 0) {
                        new Handler().postDelayed(new DelayedPublishClearTask(DynamicToursFragment.this, editable.toString(), 11), 700);
                    }
                }
            });

        }

        // Runs on every onCreateView, including reuse of the kept binding. A non-empty box is
        // emptied here, and that change does reach the watcher and post a clear task.
        if (!binding.toolbarBinding.searchInput.getText().toString().equals("")) {
            binding.toolbarBinding.searchInput.setText("");
        }

        Glide.with(getActivity()).load(presenter.prefs.getImage())
                .apply(ImageUtils.profileImageOptions())
                .into(binding.toolbarBinding.backButton);

        // The badge comes from the cached allAccess JSON. With no cache the drawable stays null,
        // and setting null clears the button's image.
        Drawable drawable = null;
        if (!presenter.prefs.getStringCache("allAccess", "").equals("")) {
            AccessExpirationResponse response =
                    new Gson().fromJson(presenter.prefs.getStringCache("allAccess", ""), AccessExpirationResponse.class);
            drawable = presenter.connectionChecker.getAccessBadgeDrawable(response);
        }
        if (getActivity() != null)
            binding.toolbarBinding.clearButton.setImageDrawable(drawable);

        binding.toolbarBinding.backButton.setOnClickListener(new ClickDispatcher2(this, 12));
        binding.recyclerView.setItemViewCacheSize(20);

        return binding.root;
    }

    /**
     * Text longer than two characters searches with that text plus the selected terms. Otherwise
     * any selected terms search alone with empty text, and with neither, search mode ends through
     * onCancelClick. For example, text "ro" with two selected terms searches "" with those terms.
     * Both searches ask for 20 results from index 0 with the flag true.
     */
    public final void performSearch() {

        if (searchText.length() > 2) {

            // Set before setupLayoutManager so that a tablet gets the grid layout.
            isSearching = true;
            setupLayoutManager();
            adapter.clear();

            presenter.searchTours(searchText, 0, 20, adapter.getSelectedTermIds(), true);

        } else if (adapter.getSelectedTermIds().size() > 0) {

            isSearching = true;
            adapter.clear();
            setupLayoutManager();

            presenter.searchTours("", 0, 20, adapter.getSelectedTermIds(), true);

        } else {
            onCancelClick();
        }
    }

    /**
     * A new manager is built on every call: a two-column grid only for a tablet in search mode,
     * otherwise a vertical list. The adapter is set again on it. The scroll listener is swapped
     * only once it exists, so the first call from onCreateView leaves listener creation to its
     * caller.
     */
    public final void setupLayoutManager() {
        LinearLayoutManager layoutManager;
        if (presenter.connectionChecker.isTablet() && isSearching) {
            layoutManager = new GridLayoutManager(getActivity(), 2);
        } else {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = createScrollListener(layoutManager);
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private EndlessScrollListener createScrollListener(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Paging runs only in search mode and once the adapter holds at least 20 items.
                // The next request starts at totalItemsCount, so with 20 items loaded it asks for
                // 20 more from index 20, passing false where a fresh search passes true.
                if (adapter.getItemCount() < 20 || !isSearching) {
                    return;
                }

                presenter.searchTours(searchText, totalItemsCount, 20, adapter.getSelectedTermIds(), false);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        if (binding.toolbarBinding.searchInput.isFocused()) {
            Log.d("setCursorVisible", "onResume");
            binding.toolbarBinding.searchInput.setCursorVisible(true);
        }
    }

    /**
     * Drops focus and hides the cursor. The text is emptied only when clearText is true and the
     * box is not already empty, and that then posts the watcher's clear task. A
     * NullPointerException from a missing binding is caught and printed.
     */
    public void clearSearch(boolean clearText) {

        try {
            binding.toolbarBinding.searchInput.clearFocus();

            if (!binding.toolbarBinding.searchInput.getText().toString().equals("") && clearText)
                binding.toolbarBinding.searchInput.setText("");

            binding.toolbarBinding.searchInput.setCursorVisible(false);
            Log.d("setCursorVisible", "onDestroyView");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting isSearching false first makes setupLayoutManager choose the list. Pending requests
     * are then cancelled, the home dynamic pages are requested again with the request stored in
     * presenter.searchRequest, and the empty-content view is hidden.
     */
    public void onCancelClick() {

        isSearching = false;
        adapter.clear();
        setupLayoutManager();

        presenter.cancelRequests();
        presenter.searchRequest = presenter.sliderRepository.getAllDynamicPages(HomePage.WPT_HOME, new DynamicPagesCallback(presenter));
        binding.noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            MiveroApplication.currentTag = "DynamicToursFragment";
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the current search, or reloads the dynamic pages when there is no
        // text and no selected term.
        performSearch();
    }
}
