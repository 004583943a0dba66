/*
 * Admin screen with a user field, an operator field, a submit button and a progress row, inflated
 * from fragment_admin_author and bound through ButterKnife in onCreateView. The search action
 * checks the user field before showing progress, and the submit action flags the user field. As a
 * ResponseCallback it reacts to request outcomes. The handlers that do work hide the progress row,
 * show a toast and end the submit button's loading state.
 */
package com.mivero.ui.admin.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.LoadingTextButton;

import app.base.BaseFragment;

import app.network.callback.ResponseCallback;

import util.Toasts;

public class AdminTourAuthorFragment extends BaseFragment implements ResponseCallback {

    /**
     * ButterKnife.bind in onCreateView assigns these views, so they are null until then.
     */
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    @BindView(R.id.et_user)
    public EditText etUser;
    @BindView(R.id.et_operator)
    public EditText etOperator;

    @BindView(R.id.ll_progress)
    public View llProgress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_author, container, false);
        ButterKnife.bind(this, view);

        throw null;
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        etUser.setError("دوباره جستجو کنید");
        etUser.requestFocus();
    }

    @OnClick(R.id.tv_search_user)
    public void onUserSearchClick() {
        // The text is trimmed before the check, so input of only spaces counts as empty and gets
        // the please_fill_field error.
        if (etUser.getText().toString().trim().length() != 0) {
            llProgress.setVisibility(View.VISIBLE);
            etUser.getText().toString().trim();
            throw null;
        } else {
            etUser.setError(getString(R.string.please_fill_field));
            etUser.requestFocus();
        }
    }

    @OnTextChanged(R.id.et_user)
    public void onSearchChanged(Editable editable) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onProgress() {
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(getActivity(), R.string.page_not_found);
        btnSubmit.setLoading(false);
    }

    @Override
    public void onCancel() {
        // Clears the waiting UI the same way as the other non-empty handlers, but shows the
        // error_server message.
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(getActivity(), R.string.error_server);
        btnSubmit.setLoading(false);
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestStart() {
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(getActivity(), R.string.no_internet_and_try_again);
        btnSubmit.setLoading(false);
    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int rCode, BaseResponse response) {

    }

    @Override
    public void onFailure(int rCode, BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
