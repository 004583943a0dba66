package admin.slider;

import app.network.callback.ResponseCallback;

/**
 * View contract for the slider screen: the response callbacks plus the hooks its screen handles.
 */
public interface SliderView extends ResponseCallback {

    default void showServerError() {}

    default void showNoInternetError() {}

    default void showSuccess() {}

    default void showLoading() {}

    default void hideLoading() {}
}
