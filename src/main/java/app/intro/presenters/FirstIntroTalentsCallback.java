/*
 * Handles the talents request for the first intro screen. A successful response fills the
 * fragment's talents adapter and caches the labels in preferences. Every failure kind refills the
 * adapter from that cache instead. The fragment is reached through the presenter's view, which
 * must be a FirstIntroFragment.
 */
package app.intro.presenters;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.TalentsResponse;
import com.mivero.ui.intro.fragments.FirstIntroFragment;

import app.api.ApiCallback;

public class FirstIntroTalentsCallback extends ApiCallback {

    public final FirstIntroPresenter presenter;

    public FirstIntroTalentsCallback(FirstIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The data passed in must be a TalentsResponse, or this cast throws ClassCastException.
        TalentsResponse talentResponse = (TalentsResponse) data;
        ((FirstIntroFragment) presenter.view).talentsAdapter.setItems(talentResponse.getLabels());
        // Saves these labels as the default talents, which the failure handlers below read back.
        presenter.sharedPrefs.saveDefaultTalents(talentResponse.getLabels());
    }

    // On any failure, fall back to the talents cached in preferences
    @Override
    public void onServerError(int code, BaseResponse baseResponse) {
        ((FirstIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultTalents());
    }

    @Override
    public void onClientError(int code, BaseResponse baseResponse) {
        ((FirstIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultTalents());
    }

    @Override
    public void onTimeOutError() {
        ((FirstIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultTalents());
    }

    @Override
    public void onUnknownHostException() {
        ((FirstIntroFragment) presenter.view).talentsAdapter.setItems(presenter.sharedPrefs.getDefaultTalents());
    }

}
