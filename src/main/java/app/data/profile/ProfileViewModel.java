/*
 * Shared state of the avatar upload sheet: the sheet's view, and an ImageDecoderImpl that is made
 * when the presenter is created.
 */
package app.data.profile;

/**
 * Presenter of the avatar upload sheet (storage.ProgressAvatarDialog). The sheet sets itself as
 * view when it is created; upload failures are shown through it.
 */
public class ProfileViewModel {

    public ProfileCallback2 view;
    public app.media3.ImageDecoder fileHelper = new app.media3.ImageDecoderImpl();
}
