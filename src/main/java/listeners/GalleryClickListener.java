package listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

/**
 * "Choose from gallery" of the add-collection cover: opens the image picker with request 53,
 * whose result CollectionEditor.handleActivityResult crops.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final AdminAddCollectionActivity activity;
    public final int action;

    public GalleryClickListener(AdminAddCollectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 53);
    }
}
