/*
 * Holds what the paging chain shares: the repository that every page request goes through, and the
 * view told at the end. The view is assigned after construction.
 */
package app.collection3;

import com.mivero.domainv2.repositories.CollectionRepository;

public class CollectionSyncState {
    public CollectionSyncView view;

    public CollectionRepository repository;

    public CollectionSyncState(CollectionRepository repository) {
        this.repository = repository;
    }
}
