/*
 * Holds the account-information view and the profile repository; UpdateProfileCallback casts view
 * to AccountInformationDialog on success.
 */
package app.account;

import com.mivero.domainv2.repositories.ProfileRepository;

public class ProfilePresenter {

    public AccountInfoView view;
    public ProfileRepository profileRepository;

    public ProfilePresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

}
