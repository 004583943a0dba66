/*
 * Holds the social repository and a caller-set view, which AdminLikesFilterCallback casts to
 * AdminLikesActivity when a filter response arrives.
 */
package app.admin.presenter;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;

public class LikesController {

    public LikesView view;
    public final SocialRepository socialRepository;

    public LikesController(SharedPrefsRepository prefsRepository, SocialRepository socialRepository) {

        this.socialRepository = socialRepository;
    }

}
