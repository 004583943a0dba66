/*
 * Two-outcome callback: a raw List of picked media, or a failure.
 */
package app.listeners;

import java.util.List;

/**
 * Receives the media the user picked, or hears that picking failed.
 */
public interface ResultListener {
    void onResult(List mediaEntities);

    void onFailure();
}
