/*
 * Reacts to a payment request from the fourth intro screen. A NO_BALANCE status opens the redirect
 * URL and moves the loading state from the pay button to the activity's next button. It then
 * submits the intro with the first and third pages' selections, marks the intro finished and
 * closes the activity. SUCCESS hands off to the fragment, and any other status does nothing.
 */
package app.intro.presenters;

import com.mivero.domainv2.entities.common.prime.enums.PaymentStatus;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.PaymentResponse;
import com.mivero.ui.intro.fragments.FirstIntroFragment;
import com.mivero.ui.intro.fragments.ForthIntroFragment;
import com.mivero.ui.intro.fragments.ThirdIntroFragment;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.Objects;

public class ForthIntroPaymentCallback extends ApiCallback {

    public final ForthIntroPresenter presenter;

    public ForthIntroPaymentCallback(ForthIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        PaymentResponse paymentResponse = (PaymentResponse) data;
        // getRedirect() is dereferenced in this branch, so it must be non-null whenever the status
        // is NO_BALANCE.
        if (paymentResponse.getPaymentStatus() == PaymentStatus.NO_BALANCE) {
            // Not enough balance: open the payment page and finish the intro
            presenter.sharedPrefs.setReturnFromBuyPlan("mainActivity");
            ((ForthIntroFragment) presenter.view).navigator.openUrl(((ForthIntroFragment) presenter.view).getActivity(), paymentResponse.getRedirect().getUrl());
            ((ForthIntroFragment) presenter.view).btnPay.setLoading(false);
            ((ForthIntroFragment) presenter.view).activity.btnNext.setLoading(true);

            // Page 0 of the activity's adapter must be a FirstIntroFragment and page 2 a
            // ThirdIntroFragment, or the casts throw ClassCastException. Their selected IDs become
            // the talents and labels passed to submitIntro.
            ArrayList<Integer> talents = ((FirstIntroFragment) ((ForthIntroFragment) presenter.view).activity.adapter.getFragment(0)).talentsAdapter.getSelectedIds();
            ArrayList<Integer> labels = ((ThirdIntroFragment) ((ForthIntroFragment) presenter.view).activity.adapter.getFragment(2)).talentsAdapter.getSelectedIds();
            ((ForthIntroFragment) presenter.view).activity.presenter.submitIntro(labels, talents, ((ForthIntroFragment) presenter.view).activity.travellingType.getWeight(), false);
            ((ForthIntroFragment) presenter.view).activity.presenter.sharedPrefs.saveFinishIntro(true);
            ((ForthIntroFragment) presenter.view).activity.finish();
        } else if (paymentResponse.getPaymentStatus() == PaymentStatus.SUCCESS) {
            ((ForthIntroFragment) presenter.view).onPaymentSucceeded();
        }
    }

    @Override
    public void onServerError(int code, BaseResponse baseResponse) {
        // Only checks that the view is set: a null view throws NullPointerException, and otherwise
        // the error leaves the screen unchanged.
        Objects.requireNonNull(presenter.view);
    }

}
