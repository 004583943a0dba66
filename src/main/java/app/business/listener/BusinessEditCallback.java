package app.business.listener;

import app.events.EventDispatcher;

import com.mivero.ui.business.edit.EditBusinessActivity;

/**
 * Holds the edit activity for dispatcher events; no callbacks are overridden here.
 */
public class BusinessEditCallback implements EventDispatcher.Listener {
    public final EditBusinessActivity activity;

    public BusinessEditCallback(EditBusinessActivity activity) {
        this.activity = activity;
    }

}
