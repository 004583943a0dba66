/*
 * Holds the prime repository and the view that MediasCallback reads when a media response arrives.
 */
package app.prime;

import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class MediasController {

    public PrimeRepository repository;

    public MediasController(PrimeRepository repository) {
        this.repository = repository;
    }

    public MigrationView view;

}
