/*
 * Holds the prime repository and a view that PageLoadCallback casts to BookReaderAudioActivity.
 */
package app.prime2;

import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class BookReaderPresenter {

    public PrimeViewContract view;
    public PrimeRepository primeRepository;

    public BookReaderPresenter(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }

}
