/*
 * Holds the profile repository and a view slot that the date callbacks read and cast when a
 * response arrives.
 */
package admin.users;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;

public class DateController  {

    public UsersDateView view;
    public final ProfileRepository profileRepository;

    public DateController(SharedPrefsRepository prefs, ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

}
