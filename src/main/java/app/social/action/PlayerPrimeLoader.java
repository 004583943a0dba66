/*
 * Holds a PlayerService, a PrimeRepository and a PlayerCallback. Only the repository is set by the
 * constructor, and the other fields start out null.
 */
package app.social.action;

import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.services.PlayerService;

public class PlayerPrimeLoader {
    public PlayerService playerService;
    public PrimeRepository primeRepository;

    public PlayerCallback callback;


    public PlayerPrimeLoader(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }



}
