/*
 * Hosts an admin screen built from a toolbar form layout, wired to a PrimeActiveHolder presenter
 * that must already be assigned when onCreate runs. On creation it inflates the binding, attaches
 * itself as the presenter's view, wires both form buttons, and asks the presenter's prime
 * repository for every plan. Plan results go to the presenter through PlanListCallback rather than
 * to this activity, and most view callbacks here do nothing.
 */
package com.mivero.ui.admin.prime;

import android.os.Bundle;
import android.widget.Toast;

import app.base.BaseActivity;

import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.admin.contract.PlanListCallback;
import app.admin.contract.PrimeActiveHolder;
import app.admin.contract.PrimeActiveView;

import app.databinding.ToolbarFormBinding;

import java.util.ArrayList;

public class AdminPrimeActiveActivity extends BaseActivity implements PrimeActiveView {

    public PrimeActiveHolder presenter;
    public ToolbarFormBinding binding;
    public ArrayList<PlanEntity> plans;
    public String errorText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ToolbarFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The presenter's view is set before the plan request below is issued, so the presenter
        // already points at this activity while that request is running.
        presenter.view = this;
        // Both buttons get listener objects built from this activity and the index 0; which action
        // each performs is decided by those listener classes, not here.
        binding.primaryButton.setOnClickListener(new app.listeners5.ClickDispatcher(this, 0));
        binding.secondaryButton.setOnClickListener(new app.listeners5.ActionClickListener(this, 0));

        // The callback wraps the presenter, so plan results reach the presenter first and not this
        // activity.
        presenter.primeRepository.getAllPlans(new PlanListCallback(presenter));
    }

    @Override
    public void onRequestStart() {}

    /**
     * Clears the primary button's loading state before the toast so the button is usable again
     * after an error.
     */
    public void showError(String error) {
        binding.primaryButton.setLoading(false);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining view callbacks are deliberate no-ops.
     */
    @Override
    public void onFailure(int responseCode, BaseResponse response) {}

    @Override
    public void onSuccess(BaseResponse response) {}

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {}

    @Override
    public void onSuccess() {}

    @Override
    public void onCancel() {}

    @Override
    public void onEmpty(BaseResponse response) {}

    @Override
    public void onRetry() {}

    @Override
    public void onProgress() {}
}
