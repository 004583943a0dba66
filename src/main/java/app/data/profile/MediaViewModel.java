/*
 * Holds the avatar edit sheet's view and the profile repository it saves through. The view field
 * is null until the sheet assigns itself.
 */
package app.data.profile;

import com.mivero.domainv2.repositories.ProfileRepository;

/**
 * Presenter of the avatar edit sheet (storage.EditAvatarDialog): the sheet sets itself as view,
 * and removing the picture saves the profile through repository.
 */
public class MediaViewModel {
    public AvatarEditView view;

    public final ProfileRepository repository;

    public MediaViewModel(ProfileRepository repository) {
        this.repository = repository;
    }
}
