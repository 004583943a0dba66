/*
 * Binds the second sign-up page's layout to a FragmentSignUpSecond. The constructor fills the two
 * text fields and the next button on the fragment, and wires debounced clicks on next and back to
 * the fragment's handlers. unbind() can succeed only once: it nulls those fields and removes both
 * listeners.
 */
package com.mivero.ui.signup.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class FragmentSignUpSecond_ViewBinding implements Unbinder {
    private FragmentSignUpSecond target;

    private View viewBtnNextStepPage1;

    private View viewTvBack;

    @UiThread
    public FragmentSignUpSecond_ViewBinding(FragmentSignUpSecond target, View source) {
        this.target = target;

        View view;
        // The two text fields have no listeners, so they are stored on the fragment but not kept
        // here for unbinding.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step_page1, "field 'btnNext' and method 'onNextPageClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next_step_page1, "field 'btnNext'", LoadingTextButton.class);
        viewBtnNextStepPage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This fragment's onNextPageClick takes the clicked view, so the view is passed
                // through.
                target.onNextPageClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSignUpSecond target = this.target;
        // A second call throws here, because the first call has already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.etUsername = null;
        target.btnNext = null;

        // Removing the listeners drops their references to the target, so the views no longer keep
        // the fragment reachable.
        viewBtnNextStepPage1.setOnClickListener(null);
        viewBtnNextStepPage1 = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
