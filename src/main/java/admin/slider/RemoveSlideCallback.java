/*
 * Reports a successful slide removal by calling showSuccess on the slider screen. It casts
 * presenter.view to AdminSliderActivity, so the view must be that activity.
 */
package admin.slider;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;

import app.api.ApiCallback;

public class RemoveSlideCallback extends ApiCallback {

    public final SliderPresenter presenter;

    public RemoveSlideCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        activity.showSuccess();
    }


}
