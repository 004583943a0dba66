package app.prime2;

import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.response.prime.PlanResponse;

import app.api.ApiCallback;

import java.util.ArrayList;

/**
 * Builds the plan list across at most two requests, showing plans only once exactly six have been collected.
 */
public class PlanCollectCallback extends ApiCallback {
    public final PrimePlanPresenter presenter;
    public final ArrayList plans;
    private boolean secondBatch;

    public PlanCollectCallback(
            final PrimePlanPresenter presenter,
            final ArrayList plans
    ) {
        super();
        this.presenter = presenter;
        this.plans = plans;
    }

    @Override
    public void onSuccess(final Object result) {
        final PlanResponse response = (PlanResponse) result;

        this.plans.addAll(response.getPlans());

        // After the first batch, any total other than six triggers one PRIME_PLUS fetch of three
        // plans with a new accumulator; after the second batch no further fetch is made.
        if (this.plans.size() == 6) {
            this.presenter.view.showPlans(this.plans);
        } else if (!this.secondBatch) {
            // Load second batch
            final ArrayList<PlanEntity> temp = new ArrayList<>();
            final ArrayList<PlanEntity> currentPlans = plans;

            // Copies into a fresh list so each chained callback owns its own accumulator.
            temp.addAll(currentPlans);
            final PlanCollectCallback next = new PlanCollectCallback(this.presenter, temp);
            next.secondBatch = true;
            this.presenter.primeRepository.getTypePlans(
                    PlanType.PRIME_PLUS,
                    0,
                    3,
                    next
            );
        }
    }
}
