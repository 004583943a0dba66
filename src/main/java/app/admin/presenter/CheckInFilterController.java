/*
 * Holds the social repository and a view that callers set after construction.
 * CheckInFilterCallback reads that view to show the results.
 */
package app.admin.presenter;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;

public class CheckInFilterController {

    public CheckInListView view;
    public final SocialRepository socialRepository;

    public CheckInFilterController(SharedPrefsRepository prefsRepository, SocialRepository socialRepository) {

        this.socialRepository = socialRepository;
    }

}
