/*
 * Handles the collection form's save button and its cover picker option. Saving checks that a
 * cover exists, either a newly picked photo or the collection's current cover, and that the title
 * has at least 3 characters. When a new photo was picked, it is uploaded through the presenter.
 * Otherwise the collection is updated directly, using the existing cover's media name and the
 * trimmed form fields. The save button's loading flag keeps repeated taps from starting a second
 * save.
 */
package app.ui.listeners3;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.callbacks2.NewestSortTask;
import app.collection3.CollectionEditor;
import util.Toasts;
import com.mivero.R;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

/**
 * Action 0 validates the form and saves the collection; any other action (the cover's "from
 * gallery" choice) asks for media permission, opens the gallery picker once granted, and hides
 * the picker panel.
 */
public final class SaveCollectionClickListener implements View.OnClickListener {
    public final int action;
    public final AdminAddCollectionActivity activity;

    public SaveCollectionClickListener(AdminAddCollectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                final CollectionEditor presenter = activity.presenter;
                // Once granted, the gallery picker opens (result 53, which the editor crops). The
                // picker panel is hidden right after the permission request, without waiting for
                // its answer.
                presenter.uriConverter.requestCameraAndMediaPermission(() -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), 53), new NewestSortTask(presenter, 5));
                activity.binding.ctaLayout.hide();
                return;
            }
            case 0: {
                // A tap while the button is loading does nothing. Loading is switched on before
                // validation and switched off again only on the failure paths at the end. The
                // upload and update paths return with it still on.
                if (!activity.binding.saveButton.loading) {
                    activity.binding.saveButton.setLoading(true);

                    // With no collection loaded, a picked photo is required. With one loaded, its
                    // current cover is enough.
                    if (activity.collection == null) {
                        if (activity.photoUri != null) {
                            // The length counts the untrimmed text, so "  a" (three characters)
                            // passes while "ab" fails. The update path trims the title before
                            // sending it.
                            if (activity.binding.titleInput.getText().toString().length() >= 3) {
                                activity.presenter.uploadImage(activity.photoUri);
                                return;
                            } else {
                                activity.binding.titleInput.requestFocus();
                                activity.binding.titleInput.setError(activity.getString(R.string.please_fill_field));
                            }
                        } else {
                            Toasts.showAlert(activity, activity.getString(R.string.alert_no_media_title));
                        }
                    } else if (activity.photoUri != null || activity.collection.getCover() != null) {
                        if (activity.binding.titleInput.getText().toString().length() >= 3) {
                            Uri uri = activity.photoUri;
                            if (uri != null) {
                                activity.presenter.uploadImage(uri);
                            } else {
                                // No new photo picked: keep the existing cover
                                final String id = activity.collection.getId();
                                final String trim = activity.binding.etBusinessListDescription.getText().toString().trim();
                                final String mediaName = activity.collection.getCover().getMediaName();
                                activity.collection.getCover();
                                // The arguments follow the presenter's parameter order, which
                                // differs from the form's layout. The business list description
                                // comes before the general description, and the title sits in the
                                // middle. Swapping any two strings would send text to the wrong
                                // field.
                                activity.presenter.updateCollection(id, trim, mediaName, activity.binding.etDescription.getText().toString().trim(), activity.binding.etJourneyListDescription.getText().toString().trim(), activity.binding.etPostListDescription.getText().toString().trim(), activity.binding.titleInput.getText().toString().trim(), activity.binding.etTourListDescription.getText().toString().trim(), activity.binding.etUserListDescription.getText().toString().trim(), activity.binding.etPrimeListDescription.getText().toString().trim(), activity.binding.etImmigrationListDescription.getText().toString().trim());
                            }
                            return;
                        } else {
                            activity.binding.titleInput.requestFocus();
                            activity.binding.titleInput.setError(activity.getString(R.string.please_fill_field));
                        }
                    } else {
                        Toasts.showAlert(activity, activity.getString(R.string.alert_no_media_title));
                    }
                    // Reached only when validation failed and an alert or field error has been
                    // shown. Clearing the loading state lets the user correct the form and tap
                    // save again.
                    activity.binding.saveButton.setLoading(false);
                    return;
                }
                return;
            }
        }
    }
}
