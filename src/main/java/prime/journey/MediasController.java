/*
 * Holds the prime repository and the media view that MediasCallback casts to the media activity.
 */
package prime.journey;

import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class MediasController {

    public MediasView view;
    public PrimeRepository repository;

    public MediasController(PrimeRepository repository) {
        this.repository = repository;
    }

}
