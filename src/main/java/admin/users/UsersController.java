/*
 * Holds the profile repository and the list view that UsersCallback casts to the admin users
 * activity on success.
 */
package admin.users;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;

public class UsersController {

    public DateListView view;
    public final ProfileRepository profileRepository;

    public UsersController(SharedPrefsRepository prefs, ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

}
