package app.prime.migration;

import app.network.callback.ResponseCallback;

/**
 * Marker view for the single migration screen, no extra methods.
 */
public interface SingleMigrationView extends ResponseCallback
{
}
