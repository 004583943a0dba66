/*
 * Fills the plan spinner on the prime admin screen when the plan list arrives. It hides the plan
 * progress, stores the plans on the activity and shows their local titles with the
 * spinner_text_hour layout.
 */
package app.admin.contract;

import android.view.View;
import android.widget.ArrayAdapter;

import app.api.ApiCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.response.prime.PlanResponse;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;

import java.util.ArrayList;

public class PlanListCallback extends ApiCallback {
    public final PrimeActiveHolder holder;

    public PlanListCallback(PrimeActiveHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        PlanResponse response = (PlanResponse) o;
        ArrayList<PlanEntity> plans = response.getPlans();
        AdminPrimeActiveActivity activity = (AdminPrimeActiveActivity) holder.view;
        activity.binding.progressPlans.setVisibility(View.GONE);
        activity.plans = plans;
        // Titles are added in plan order, so spinner position i names the plan at index i of
        // activity.plans.
        ArrayList<String> titles = new ArrayList<>();
        for (PlanEntity plan : plans) {
            titles.add(plan.getLocalTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_text_hour, titles);
        activity.binding.spinnerPlans.setAdapter(adapter);
    }
}
