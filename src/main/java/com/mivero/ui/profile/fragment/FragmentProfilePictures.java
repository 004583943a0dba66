/*
 * Shows a user's checkins that have photos in a paged list, loading 20 at a time from the
 * presenter and opening the checkin viewer at the tapped item. setProfile has to run before
 * onCreateView, or the first request is never started. Results and errors return through the
 * ProfilePicturesContract.View callbacks. onDestroy detaches the fragment from the presenter,
 * pairing with takeView in onCreateView.
 */
package com.mivero.ui.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.presenter.profile.ProfilePicturesContract;
import com.mivero.presenter.profile.ProfilePicturesPresenter;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.views.CustomToast;
import com.mivero.views.ListPlaceHolderView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentProfilePictures extends BaseFragment implements ProfilePicturesContract.View {

    @Inject
    ProfilePicturesPresenter presenter;

    /**
     * Package-private; set through setProfile.
     */
    ProfileEntity profile;

    @BindView(R.id.rv_checkins)
    RecyclerView rvCheckins;

    /**
     * The adapter lives as long as the fragment rather than its view; onCreateView clears it, so a
     * recreated view starts from an empty list.
     */
    private ExplorerCheckinsAdapter adapter = new ExplorerCheckinsAdapter();

    @BindView(R.id.placeholder)
    ListPlaceHolderView placeholder;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private boolean reload = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_pictures, container, false);
        ButterKnife.bind(this, view);
        presenter.takeView(this);

        rvCheckins.setAdapter(adapter);
        rvCheckins.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The loaded count is the next offset and 20 the page size. Example: with 20
                // loaded, the next request starts at offset 20; with 12 loaded the first page was
                // short, so no request is sent.
                if (totalItemsCount > 19)
                    presenter.retrieveUserCheckinsWithPhotos(profile.getId(), totalItemsCount, 20);
            }
        });
        adapter.setOnItemClickListener(position -> onCheckinClick(position));

        adapter.clear();

        // The spinner is shown and the first page requested only when a profile exists.
        if (profile != null) {
            pbProgress.setVisibility(View.VISIBLE);
            presenter.retrieveUserCheckinsWithPhotos(profile.getId(), 0, 20);
        }

        return view;
    }

    /**
     * Opens the viewer on the loaded list at the tapped position, with an empty business id
     * because this screen has no filter.
     */
    private void onCheckinClick(int pos) {
        navigator.toCheckins(getActivity(), QueryType.USER, SortType.DATE, profile.getId(), "", "", adapter.getEntities(), pos,
                true, "", 0, 0, 0.0, 0.0);
    }

    public BaseFragment setProfile(ProfileEntity profile) {
        this.profile = profile;
        return this;
    }


    @Override
    public void onCheckinsReceivedFromApi(ArrayList<CheckinEntity> checkins) {
        pbProgress.setVisibility(View.GONE);

        // Removes a placeholder left by an earlier empty result; if the list is still empty after
        // appending, the no-content placeholder is shown instead.
        if (adapter.getItemCount() == 0)
            placeholder.hide();

        if (reload) adapter.clear();
        reload = false;
        adapter.addNewItems(checkins);

        if (adapter.getItemCount() == 0) {
            placeholder.setNoContent();
            placeholder.show();
        }
    }

    @Override
    public void onServerError() {
        pbProgress.setVisibility(View.GONE);
        // A server error empties the list and shows the no-access placeholder.
        adapter.clear();
        placeholder.setNoAccess();
        placeholder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onClientError(int errorCode, int resId) {
        // Client errors carry a string resource id, and that message is shown as a toast.
        CustomToast.danger(getContext(), getString(resId));
    }
}
