package app.business.callbacks;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;

/**
 * Holds the business repository; the prefs argument is accepted but not kept, and the feed cache
 * is never set here.
 */
public class BusinessRepoWrapper {
    public final BusinessRepository repository;
  public  ResidenceBusinessesView feedCache;

    public BusinessRepoWrapper(final SharedPrefsRepository prefs,
                               final BusinessRepository repository) {
        this.repository = repository;

    }
}
