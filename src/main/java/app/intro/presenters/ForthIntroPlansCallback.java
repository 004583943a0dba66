/*
 * Fills the fourth intro screen's three plan cards from a plans response: titles, most-famous
 * badges, prices and previous prices. The whole list is also kept in the fragment's plans field.
 * When every card is filled, it calls the fragment's onPLan1Click.
 */
package app.intro.presenters;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.response.prime.PlanResponse;
import com.mivero.ui.intro.fragments.ForthIntroFragment;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import java.util.ArrayList;

public class ForthIntroPlansCallback extends ApiCallback {

    public final ForthIntroPresenter presenter;

    public ForthIntroPlansCallback(ForthIntroPresenter presenter, ResponseCallback responseCallback) {
        // This callback, unlike the others here, hands a ResponseCallback to the ApiCallback
        // superclass.
        super(responseCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        PlanResponse plansResponse = (PlanResponse) data;
        // The list must hold at least three plans, or the get calls for indexes 0 to 2 throw
        // IndexOutOfBoundsException. Entries past index 2 are stored but never shown.
        ArrayList<PlanEntity> plans = plansResponse.getPlans();
        ForthIntroFragment fragment = (ForthIntroFragment) presenter.view;
        fragment.plans = plans;
        fragment.tvPlanTitle0.setText(plans.get(0).getLocalTitle());
        fragment.tvPlanTitle1.setText(plans.get(1).getLocalTitle());
        fragment.tvPlanTitle2.setText(plans.get(2).getLocalTitle());
        if (plans.get(0).getMostFamous()) {
            // Badges are only shown here, never hidden, so earlier visibility stays.
            fragment.tvFamous0.setVisibility(View.VISIBLE);
        }
        if (plans.get(1).getMostFamous()) {
            fragment.tvFamous1.setVisibility(View.VISIBLE);
        }
        if (plans.get(2).getMostFamous()) {
            fragment.tvFamous2.setVisibility(View.VISIBLE);
        }
        fragment.tvPlanPrice0.setText(plans.get(0).getLocalAmountText());
        fragment.tvPlanPrice1.setText(plans.get(1).getLocalAmountText());
        fragment.tvPlanPrice2.setText(plans.get(2).getLocalAmountText());
        // The null test is on getPreviousAmountText(), but the text shown comes from
        // getLocalPreviousAmountText(). Without a previous amount, the field is set to an empty
        // string so text from an earlier fill does not remain.
        if (plans.get(0).getPreviousAmountText() == null) {
            fragment.tvPlanNo0.setText("");
        } else {
            fragment.tvPlanNo0.setText(plans.get(0).getLocalPreviousAmountText());
        }
        if (plans.get(1).getPreviousAmountText() == null) {
            fragment.tvPlanNo1.setText("");
        } else {
            fragment.tvPlanNo1.setText(plans.get(1).getLocalPreviousAmountText());
        }
        if (plans.get(2).getPreviousAmountText() == null) {
            fragment.tvPlanNo2.setText("");
        } else {
            fragment.tvPlanNo2.setText(plans.get(2).getLocalPreviousAmountText());
        }
        // Runs last, so whatever the fragment does here sees all three cards already filled.
        fragment.onPLan1Click();
    }

}
