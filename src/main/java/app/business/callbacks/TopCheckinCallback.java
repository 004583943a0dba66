/*
 * Reuses BusinessScoreCallback's success handling unchanged for pinning a check-in; the
 * constructor only forwards the presenter.
 */
package app.business.callbacks;

/**
 * Shows the success feedback on the business screen, as BusinessScoreCallback does, once a check-in
 * is pinned to the business's top check-ins.
 */
public class TopCheckinCallback extends BusinessScoreCallback {

    public TopCheckinCallback(BusinessPresenter presenter) {
        super(presenter);
    }
}
