/*
 * Contract for the plans screen. PlanCollectCallback calls showPlans, PrimePlanPresenter calls
 * showAccessState, and PaymentPortalCallback calls openPaymentPortal.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.BaseResponse;

import com.mivero.domainv2.entities.common.prime.PlanEntity;

import app.network.callback.ResponseCallback;

import java.util.ArrayList;

public interface PrimePlansView extends ResponseCallback {
    void showPlans(final ArrayList<PlanEntity> types);
    void showAccessState(final boolean isBooklet,
                         final boolean isPlus,
                         final int bookletDays,
                         final int plusDays);
    void openPaymentPortal(final String url);

    /**
     * The four error hooks default to doing nothing, so an implementer overrides only the ones it
     * reacts to.
     */
    default void onResponseError(int code, BaseResponse response) {}

    default void onResponseFailure(BaseResponse response) {}

    default void onResponseMessage(BaseResponse response) {}

    default void onNetworkError() {}
}
