/*
 * Handles the labels request for the third intro screen. A successful response fills the
 * fragment's talents adapter and caches the labels in preferences. Every failure kind refills the
 * adapter from that cache instead. The fragment is reached through the presenter's view, which
 * must be a ThirdIntroFragment.
 */
package app.intro.presenters;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.TalentsResponse;
import com.mivero.ui.intro.fragments.ThirdIntroFragment;

import app.api.ApiCallback;

public class ThirdIntroTalentsCallback extends ApiCallback {

    public final ThirdIntroPresenter presenter;

    public ThirdIntroTalentsCallback(ThirdIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The data passed in must be a TalentsResponse, or this cast throws ClassCastException.
        TalentsResponse talentResponse = (TalentsResponse) data;
        ((ThirdIntroFragment) presenter.view).talentsAdapter.setItems(talentResponse.getLabels());
        // Saves these labels as the default labels, which the failure handlers below read back.
        presenter.sharedPrefs.saveDefaultLabels(talentResponse.getLabels());
    }

    // On any failure, fall back to the labels cached in preferences
    @Override
    public void onServerError(int code, BaseResponse baseResponse) {
        ((ThirdIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultLabels());
    }

    @Override
    public void onClientError(int code, BaseResponse baseResponse) {
        ((ThirdIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultLabels());
    }

    @Override
    public void onTimeOutError() {
        ((ThirdIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultLabels());
    }

    @Override
    public void onUnknownHostException() {
        ((ThirdIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultLabels());
    }

}
