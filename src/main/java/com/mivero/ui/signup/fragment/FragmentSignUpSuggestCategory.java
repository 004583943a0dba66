/*
 * Category-choice sign-up page. It shows the meta tags the presenter supplies in a RecyclerView,
 * and on next it sends the tags selected in the adapter to the presenter. Tags are requested every
 * time the page becomes visible, and only the first visible time also logs a step-4 analytics
 * event. onLoginSuccess moves the activity to the next page, and onLoginFailed shows a toast; both
 * turn off the next button's loading state. Most of the network and permission callbacks fall
 * through to the contract's default behaviour.
 */
package com.mivero.ui.signup.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.presenter.authenticate.SignupCategoryContract;
import com.mivero.presenter.authenticate.SignupCategoryPresenter;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.profile.adapter.ProfileMetaAdapter;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.Analytics;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FragmentSignUpSuggestCategory extends BaseFragment implements SignupCategoryContract.View {
    @Inject
    SignupCategoryPresenter presenter;

    @Inject
    SignUpActivity activity;

    @BindView(R.id.rv_meta)
    RecyclerView rvMeta;

    @BindView(R.id.btn_next_step_page4)
    LoadingTextButton btnNext;

    /**
     * Created along with the fragment, so it outlives any one view. onCreateView attaches this
     * same adapter to each newly inflated RecyclerView.
     */
    private ProfileMetaAdapter profileMetaAdapter = new ProfileMetaAdapter();

    private boolean sentAnalytics = false;

    /**
     * Does nothing when no view has focus, because there is then no window token to hide the
     * keyboard from.
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    @Override
    public void initMeta(ArrayList<MetaTagEntity> arrayList) {
        // Items go into the adapter, which is already attached to rvMeta if onCreateView has run.
        profileMetaAdapter.addNewItems(arrayList);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        // Goes back at once, with no confirmation dialog, unlike the second page.
        activity.previousPage();
    }

    @Override
    public void onCameraPermissionDenied() {
        SignupCategoryContract.View.super.onCameraPermissionDenied();
    }

    @Override
    public void onClientError(int code, int subCode) {
        SignupCategoryContract.View.super.onClientError(code, subCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sign_up_category, container, false);
        ButterKnife.bind(this, v);
        hideKeyboard();
        // Even if the presenter calls initMeta as soon as it takes the view, the items still land
        // in the adapter, because the adapter exists from construction. It is attached to the list
        // on the next line.
        presenter.takeView(this);
        rvMeta.setAdapter(profileMetaAdapter);
        return v;
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onForbiddenError(BaseResponse baseResponse) {
        SignupCategoryContract.View.super.onForbiddenError(baseResponse);
    }

    @Override
    public void onGalleryPermissionDenied() {
        SignupCategoryContract.View.super.onGalleryPermissionDenied();
    }

    @Override
    public void onLoginFailed(int i) {
        // i is a string resource id, shown in a toast.
        btnNext.setLoading(false);
        CustomToast.danger(activity, getString(i));
    }

    @Override
    public void onLoginSuccess() {
        btnNext.setLoading(false);
        activity.nextPage();
    }

    @OnClick(R.id.btn_next_step_page4)
    public void onNextPageClick() {
        // Loading stays on until onLoginSuccess, onLoginFailed or onSuccessMetaTags turns it off.
        // The callbacks that use the contract's defaults don't touch it.
        btnNext.setLoading(true);
        presenter.updateProfiledMetaTags(profileMetaAdapter.getSelectedItems());
    }

    @Override
    public void onNoInternetError() {
        SignupCategoryContract.View.super.onNoInternetError();
    }

    @Override
    public void onPageNotFound() {
        SignupCategoryContract.View.super.onPageNotFound();
    }

    @Override
    public void onServerError() {
        SignupCategoryContract.View.super.onServerError();
    }

    @Override
    public void onSuccessMetaTags(ArrayList<String> arrayList) {
        btnNext.setLoading(false);
        // The list the presenter returns is not read. Analytics gets the adapter's map of selected
        // items and the gender stored on the activity.
        Analytics.favorites(profileMetaAdapter.getHashMapItems());
        Analytics.setGender(activity.gender);
    }

    @Override
    public void onTimeOutError() {
        SignupCategoryContract.View.super.onTimeOutError();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !sentAnalytics) {
            sentAnalytics = true;
            Analytics.signUpStarted(4, activity.mobile);
        }
        // Unlike the analytics event, tags are fetched on every visible call, so coming back to
        // this page requests them again.
        if (isVisibleToUser) {
            presenter.getMetaTags();
        }
    }

    @Override
    public void showOfflineLayout() {
        SignupCategoryContract.View.super.showOfflineLayout();
    }
}
