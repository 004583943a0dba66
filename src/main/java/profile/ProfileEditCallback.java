/*
 * Reports the result of a profile save to the EditAvatarDialog held as the MediaViewModel's view.
 * Success refreshes the avatar preview. A client error first puts pendingImage back as the profile
 * picture, then refreshes. The view must be an EditAvatarDialog, or the casts fail.
 */
package profile;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.data.profile.MediaViewModel;
import storage.EditAvatarDialog;

/**
 * Result of saving the profile without its picture from the avatar sheet: on success the sheet
 * shows the profile without a picture; a refused save puts the kept picture back.
 */
public final class ProfileEditCallback extends ApiCallback<BaseResponse> {
    public final MediaViewModel viewModel;

    public ProfileEditCallback(MediaViewModel viewModel) {
        super(viewModel.view);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ((EditAvatarDialog) viewModel.view).updateAvatarPreview();
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        EditAvatarDialog dialog = (EditAvatarDialog) viewModel.view;
        // Restoring pendingImage brings back locally the picture that the refused save would have
        // removed, so the preview shows it again.
        dialog.profile.setProfilePicture(dialog.pendingImage);
        dialog.updateAvatarPreview();
    }
}
