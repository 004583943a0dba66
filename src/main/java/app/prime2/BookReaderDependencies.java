/*
 * Holds the repository for the book reader. presenter is set after construction and is read by
 * BookReaderPageCallback.
 */
package app.prime2;

import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class BookReaderDependencies {

    public PrimeRepository primeRepository;
    public ReaderView presenter;

    public BookReaderDependencies(final PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }
}
