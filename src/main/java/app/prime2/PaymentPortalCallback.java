/*
 * Handles the reply to a payment-portal request for one plan. A server error cancels through the
 * presenter's view. Success opens the returned link and records which plan was chosen.
 */
package app.prime2;

import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.PaymentPortalResponse;

import app.api.ApiCallback;

public class PaymentPortalCallback extends ApiCallback {

    public final PrimePlanPresenter presenter;
    public final PlanEntity plan;

    public PaymentPortalCallback(
            final PrimePlanPresenter presenter,
            final PlanEntity plan
    ) {
        super();
        this.presenter = presenter;
        this.plan = plan;
    }

    @Override
    public void onServerError(
            final int code,
            final BaseResponse response
    ) {
        this.presenter.view.onCancel();
    }

    @Override
    public void onSuccess(final Object result) {
        final PaymentPortalResponse response = (PaymentPortalResponse) result;

        this.presenter.view.openPaymentPortal(response.getContent().getLink());

        // Stored under lastPlanSelected for BuyResultCallback to read. BOOKLET maps to
        // primeBooklet and every other plan type to primePlus, and the value is written only after
        // the link has been handed to the view.
        if (this.plan.getPlanType() == PlanType.BOOKLET) {
            this.presenter.prefsRepository.putStringCache("lastPlanSelected", "primeBooklet");
        } else {
            this.presenter.prefsRepository.putStringCache("lastPlanSelected", "primePlus");
        }
    }
}
