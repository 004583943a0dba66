/*
 * Holds a tours repository and an AddCommentView reference; the prefs argument is accepted but not
 * stored.
 */
package app.tour.details;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ToursRepository;

public class TourHolder {
    public final ToursRepository repository;
    public AddCommentView view;

    public TourHolder(
            SharedPrefsRepository prefs,
            ToursRepository repository) {
        this.repository = repository;
    }
}
