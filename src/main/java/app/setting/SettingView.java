package app.setting;

import app.network.callback.ResponseCallback;

/**
 * Marks the settings screen as a ResponseCallback of Object, adding no methods.
 */
public interface SettingView extends ResponseCallback<Object> {
}
