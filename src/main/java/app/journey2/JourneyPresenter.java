/*
 * Holds the journey repository and the view that the journey API callbacks read back and cast;
 * view starts null and must be set before any callback runs.
 */
package app.journey2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.JourneyRepository;

public class JourneyPresenter {

  public final JourneyRepository repository;
  public JourneyView view;

  public JourneyPresenter(JourneyRepository repository, SharedPrefsRepository prefsRepository) {
    this.repository = repository;
  }
}
