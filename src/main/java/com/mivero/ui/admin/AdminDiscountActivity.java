package com.mivero.ui.admin;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.LoadingTextButton;

import app.base.BaseActivity;

import app.admin.presenter.DiscountController;
import app.admin.presenter.DiscountRefreshCallback;
import app.admin.presenter.DiscountView;

import util.Toasts;

/**
 * Deletes a discount by the typed code and reports success once the request succeeds, the
 * server's message when it refuses the code, or a server error.
 */
public class AdminDiscountActivity extends BaseActivity implements DiscountView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btn_delete)
    public LoadingTextButton btnDelete;
    @BindView(R.id.et_code)
    public EditText etCode;

    /**
     * Must be assigned before onCreate, since onCreate writes its view field at once.
     */
    public DiscountController presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin_charge);

        // Binding runs against the decor view after setContentView, so the layout's views already
        // exist.
        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);

        presenter.view = AdminDiscountActivity.this;
    }

    @OnClick()
    public void onSearchClick() {
        // Guards against a second delete while one is in flight; the flag is cleared in
        // onRequestFinish and in the failure hooks.
        if (btnDelete.loading) {
            return;
        }

        btnDelete.setLoading(true);

        // The code is sent as typed, including an empty string; no local check is made.
        presenter.toursRepository.deleteDiscount(etCode.getText().toString(), new DiscountRefreshCallback(presenter));
    }

    @Override()
    public void onCancel() {

    }

    @Override()
    public void onEmpty(BaseResponse response) {
        btnDelete.setLoading(false);
        Toasts.showMessage(this, response.getMessage());
    }

    @Override()
    public void onFailure(int responseCode, BaseResponse response) {
        btnDelete.setLoading(false);
        Toasts.showMessage(this, response.getMessage());
    }

    @Override()
    public void onProgress() {

    }

    @Override()
    public void onResponseCode(int responseCode, BaseResponse response) {
        btnDelete.setLoading(false);
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    /**
     * Success message and field reset run only when the delete succeeds; a refused code or a
     * server error ends in the hooks above, which keep the typed code.
     */
    @Override()
    public void onRequestFinish() {
        btnDelete.setLoading(false);

        Toasts.showMessage(this, getString(R.string.success_do));
        etCode.setText("");
    }

    @Override()
    public void onRequestStart() {

    }

    @Override()
    public void onSuccess2(BaseResponse response) {

    }

    @Override()
    public void onRetry() {

    }
}
