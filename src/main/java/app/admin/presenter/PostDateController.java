/*
 * Holds the social repository and a caller-set view, which PostDateFilterCallback casts to
 * AdminPostDateActivity when a filter response arrives.
 */
package app.admin.presenter;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;

public class PostDateController {

    public PostDateView view;
    public final SocialRepository socialRepository;

    public PostDateController(SharedPrefsRepository prefsRepository, SocialRepository socialRepository) {

        this.socialRepository = socialRepository;
    }

}
