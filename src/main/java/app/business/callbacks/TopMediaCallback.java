/*
 * Adds no behaviour: the presenter is forwarded to BusinessScoreCallback, which does all the work.
 */
package app.business.callbacks;

/**
 * Shows the success feedback on the business screen, as BusinessScoreCallback does, once a media is
 * chosen as the business's top media.
 */
public class TopMediaCallback extends BusinessScoreCallback {

    public TopMediaCallback(BusinessPresenter presenter) {
        super(presenter);
    }
}
