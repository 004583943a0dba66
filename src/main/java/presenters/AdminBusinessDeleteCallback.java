/*
 * Reuses every result handling of BusinessDeleteCallback unchanged and only gives the admin delete
 * its own type.
 */
package presenters;

import app.business.callbacks.BusinessPresenter;

/**
 * The admin delete of a business that the current user does not own; the screen ends the same
 * way as after the owner's delete.
 */
public class AdminBusinessDeleteCallback extends BusinessDeleteCallback {

    public AdminBusinessDeleteCallback(BusinessPresenter presenter) {
        super(presenter);
    }
}
