package collections;

import app.collection3.CollectionSyncView;

/**
 * Implemented by the admin collections screen, which receives the sync run's request hooks.
 */
public interface CollectionActionCallback extends CollectionSyncView {
}
