/*
 * Holds a business repository and issues paged requests for businesses under a label. It hands
 * itself to ResidenceBusinessesCallback, so the response handler receives this wrapper.
 */
package app.business.callbacks;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;

public class BusinessRepoWrapper {
    public final BusinessRepository repository;
  /**
   * feedCache is public and never assigned in this class, so it stays null until something outside
   * sets it.
   */
  public  ResidenceBusinessesView feedCache;

    public BusinessRepoWrapper(final SharedPrefsRepository prefs,
                               final BusinessRepository repository) {
        this.repository = repository;

    }

    /** Requests one page of 20 businesses carrying the label, starting at offset. */
    public void getBusinessesOfLabels(int offset, int labelId) {
        repository.getBusinessesOfLabels(offset, 20, labelId, new ResidenceBusinessesCallback(this));
    }
}
