package admin.slider;

import app.network.callback.ResponseCallback;

/**
 * View contract for the slider screen; it adds nothing beyond ResponseCallback.
 */
public interface SliderView extends ResponseCallback {

}
