/*
 * Lets the user enter a new password as the final step of password recovery and hands it to the
 * presenter. The presenter reports back through the callbacks below. Each callback first stops the
 * button's loading state. It then either shows an error toast, tells the host activity the
 * password was accepted, or logs the user in and opens the main screen. The reset tokens are not
 * kept here; they are read from the injected host activity at click time.
 */
package com.mivero.ui.forgotPass.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.presenter.forgotPass.SubmitPasswordContract;
import com.mivero.presenter.forgotPass.SubmitPasswordPresenter;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.utils.Analytics;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import javax.inject.Inject;

public class FragmentSubmitPassword extends BaseFragment implements SubmitPasswordContract.View {
    /**
     * Receives this fragment as its view in onCreateView and later calls back into onFailed,
     * onSuccess, onLoginFailed or onLoginSuccess.
     */
    @Inject SubmitPasswordPresenter presenter;

    /**
     * Supplies token and preToken for the request and receives passwordSubmitSuccess once the
     * reset is accepted.
     */
    @Inject ForgotPasswordActivity activity;

    @BindView(R.id.btn_next) LoadingTextButton btnNext;
    @BindView(R.id.et_password) EditText etPassword;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_submit_password,container,false);
        // Views are bound before the presenter gets the view, so any callback it makes can already
        // use btnNext.
        ButterKnife.bind(this, view);
        presenter.takeView(this);
        return view;
    }

    @Override
    public void onFailed(int messageId) {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), getString(messageId));
    }

    @Override
    public void onSuccess() {
        btnNext.setLoading(false);
        // The host activity decides what follows a successful reset; this fragment does not
        // navigate itself.
        activity.passwordSubmitSuccess();
    }

    @Override
    public void onLoginFailed(int messageId) {
        btnNext.setLoading(false);
        CustomToast.danger(getActivity(), getString(messageId));
    }

    @Override
    public void onLoginSuccess(String userId) {
        // Login is recorded with a false flag and the returned user id before the loading state is
        // cleared and the main screen opens.
        Analytics.login(false, userId);
        btnNext.setLoading(false);
        // navigator is not declared here; it is filled in for the base class by the members
        // injector.
        navigator.toMain(getActivity());
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View view) {
        // Loading starts here and is cleared by every presenter callback.
        btnNext.setLoading(true);
        // The field text goes to the presenter unchecked, so an empty field is sent as an empty
        // string.
        presenter.requestResetPassword(activity.token, etPassword.getText().toString(), activity.preToken);
    }
}
