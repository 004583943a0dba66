/*
 * view is public and stays unset until the screen assigns it. The callbacks read it on each
 * answer, so clearing it stops their screen updates.
 */
package blocks;

import com.mivero.domainv2.repositories.ProfileRepository;

/**
 * Holds the blocked-users screen and the repository that lists and unblocks users.
 */
public class BlocksPresenter {
    public BlocksView view;
    public final ProfileRepository repository;

    public BlocksPresenter(ProfileRepository repository) {
        this.repository = repository;
    }
}
