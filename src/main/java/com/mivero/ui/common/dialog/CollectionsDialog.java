/*
 * Lets the user choose a collection and add an item to it. With an "id" argument, the dialog shows
 * an unpublished page, a published page and a description field; without it, only the published
 * page is shown. selectEntity records the chosen row. onSubmitClick then either sends the item
 * with its description through the presenter's collection repository, or calls
 * callback.submitItems(null) and closes. The presenter must be set before the view is created.
 */
package com.mivero.ui.common.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import network.ApiClients;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.tabs.TabLayout;

import app.media2.DeviceUtils;

import java.util.ArrayList;

import app.account2.CollectionsPresenter;
import app.account2.CollectionsView;
import app.account2.CollectionsDraftPageCallback;
import app.account2.CollectionAddCallback;
import leaderboard.pager.LeaderPagerAdapter;

import com.mivero.ui.ImprovedDialogFragment;

import app.api.UserApi;
import app.api.RelationApi;
import app.api.SettingsApi;

public class CollectionsDialog extends ImprovedDialogFragment implements CollectionsView {

    /**
     * Shows the progress bar and asks the presenter's repository for draft collections, passing 0,
     * 100 and the DRAFT weight. The result goes to a CollectionsDraftPageCallback built on the
     * same presenter.
     */
    @OnClick(R.id.iv_save)
    public void onSaveClick() {
        progress.setVisibility(View.VISIBLE);
        CollectionsPresenter presenter = this.presenter;
        presenter.collectionRepository.getAllYoutopinCollection(0, 100, CollectionStatus.DRAFT.getWeight(), new CollectionsDraftPageCallback(presenter, 0));
    }

    @BindView(R.id.et_desc)
    public EditText etDesc;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    @BindView(R.id.progress)
    public ProgressBar progress;

    public CollectionsPresenter presenter;

    public CollectionsCallback callback;
    /**
     * selectedEntity, selectedPosition and selectedStatus hold the current choice made through
     * selectEntity. While selectedEntity is null, the submit button does nothing.
     */
    public CollectionEntity selectedEntity;
    public String collectionId;
    public int entityType;
    public LeaderPagerAdapter pagerAdapter;
    public CollectionStatus selectedStatus;
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.collections_dialog, container, false);
        ButterKnife.bind(this, root);
        CollectionsPresenter presenter = this.presenter;
        // Points the presenter back at this view and gives it a preferences repository. That
        // repository is built from the presenter's dialog activity, which must already be
        // attached.
        presenter.view = this;
        presenter.prefsRepository = new SharedPrefsRepository(presenter.dialog.getActivity());
        new DeviceUtils(presenter.dialog.getActivity());
        new AuthRepository(presenter.prefsRepository, presenter.dialog.getContext());
        new ProfileRepository(new SharedPrefsRepository(presenter.dialog.getActivity()),
                ApiClients.getClient(presenter.prefsRepository.getXAuth(), presenter.dialog.getContext()).create(UserApi.class),
                ApiClients.getClient(presenter.prefsRepository.getXAuth(), presenter.dialog.getContext()).create(RelationApi.class),
                ApiClients.getClient(presenter.prefsRepository.getXAuth(), presenter.dialog.getContext()).create(SettingsApi.class));
        // The "id" argument picks the mode. With it, the item id and entity type are kept for
        // onSubmitClick. Without it, the tabs and description field are hidden, since only the
        // published page exists.
        if (getArguments().getString("id") != null) {
            collectionId=getArguments().getString("id");
            entityType=getArguments().getInt("entity-type");
        } else {
            tabLayout.setVisibility(View.GONE);
            etDesc.setVisibility(View.GONE);
        }
        ViewPager viewPager = this.viewPager;
        // The pages must exist before setupWithViewPager, so the tabs are built from the titles
        // already in the adapter.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        // Walks the tab strip, the TabLayout's first child, and each tab's children, setting the
        // asset font on every TextView. This relies on TabLayout's internal view nesting.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "iransans_font.ttf"));
                }
            }
        }
        return root;
    }

    /**
     * Pages are added in a fixed order: the draft page comes first only in "id" mode, then the
     * published page. So the published page is always last, and index 0 is the draft page only
     * when there are two pages.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new LeaderPagerAdapter(getChildFragmentManager());
        if (getArguments().getString("id") != null) {
            pagerAdapter.fragments.add(new CollectionDialogDraftFragment());
            pagerAdapter.titles.add("منتشر نشده ها");
        }
        pagerAdapter.fragments.add(new CollectionDialogPublishFragment());
        pagerAdapter.titles.add("منتشر شده ها");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // In "id" mode, one CollectionListItemEntity holding collectionId and the description text
        // is added to the selected entity's id with entityType; the button shows loading, and
        // CollectionAddCallback gets the same list. Otherwise the callback, which must be set,
        // receives null and the dialog closes at once.
        if (selectedEntity != null) {
            if (getArguments().getString("id") != null) {
                ArrayList<CollectionListItemEntity> items = new ArrayList<>();
                items.add(new CollectionListItemEntity(collectionId, etDesc.getText().toString()));
                btnSubmit.setLoading(true);
                CollectionsPresenter presenter = this.presenter;
                presenter.collectionRepository.addItemToCollection(selectedEntity.getId(), items, entityType, new CollectionAddCallback(presenter, items));
            } else {
                callback.submitItems(null);
                dismiss();
            }
        }
    }

    /**
     * Example with both pages: choosing a draft row at position 2 and then a published row at
     * position 5 calls deselectItem(2) on page 0 and stores position 5 and PUBLISHED. A later
     * choice then deselects position 5 on the last page. The first choice deselects nothing.
     */
    public void selectEntity(CollectionEntity parcelable, int selected, CollectionStatus status) {
        if (selectedEntity != null) {
            // With two pages and an earlier selection that was not published, the row is looked up
            // on page 0 with the draft fragment cast. Otherwise the published page is the last one.
            if (pagerAdapter.getCount() > 1 && selectedStatus != CollectionStatus.PUBLISHED)
                ((CollectionDialogDraftFragment) pagerAdapter.getItem(0)).adapter.deselectItem(selectedPosition);
            else ((CollectionDialogPublishFragment) pagerAdapter.getItem(pagerAdapter.getCount() - 1)).adapter.deselectItem(selectedPosition);
        }
        this.selectedEntity = parcelable;
        this.selectedPosition = selected;
        this.selectedStatus = status;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSuccess2(BaseResponse fromJson) {

    }

    @Override
    public void onEmpty(BaseResponse fromJson) {

    }

    @Override
    public void onFailure(int code, BaseResponse fromJson) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse fromJson) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress() {

    }

    public interface CollectionsCallback {
        void submitItems(ArrayList<CollectionListItemEntity> items);
    }
}
