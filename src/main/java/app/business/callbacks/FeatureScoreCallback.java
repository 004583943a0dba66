/*
 * Adds no behaviour to BusinessScoreCallback; it is a separate type for feature-score requests.
 */
package app.business.callbacks;

/**
 * Shows the success feedback on the business screen, as BusinessScoreCallback does, once a feature
 * score is saved.
 */
public class FeatureScoreCallback extends BusinessScoreCallback {

    public FeatureScoreCallback(BusinessPresenter presenter) {
        super(presenter);
    }
}
