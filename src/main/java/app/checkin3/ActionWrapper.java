package app.checkin3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import app.media3.ImageDecoder;
import journey.JourneyStartFragment;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class ActionWrapper {
    public JourneyListener listener;
    public DeviceUtils fileRepository;
    public JourneyRepository journeyRepository;

    public ImageDecoder draft;
    public AddJourneyActivity activity;

    public ActionWrapper(DeviceUtils fileRepository, JourneyRepository journeyRepository) {
        this.fileRepository = fileRepository;
        this.journeyRepository = journeyRepository;
    }

    public final File createImageFile() throws IOException {
        // The name prefix has the form "JPEG_<millis>_". createTempFile adds unique characters
        // before ".jpg".
        String imageFileName = "JPEG_" + new Date().getTime() + "_";
        return File.createTempFile(imageFileName, ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * data must be non-null. Request 51 needs a URI, and any other request needs a "data" bitmap
     * extra.
     */
    public final void handleActivityResult(Intent data, int requestCode) {
        Uri resultUri;
        // Request 51 returns a URI; other requests return a bitmap in the extras
        if (requestCode == 51) {
            resultUri = data.getData();
            Log.d("BitMap:Unformed", resultUri.getEncodedPath());
            // Both branches go through toFileUri, so the cover path always comes from the
            // processed URI.
            resultUri = fileRepository.toFileUri(resultUri);
        } else {
            resultUri = ImageUtils.saveBitmap(activity, (Bitmap) data.getExtras().get("data"));
            resultUri = fileRepository.toFileUri(resultUri);
        }
        Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(resultUri, "BitMap");
        JourneyStartFragment holder = (JourneyStartFragment) listener;
        // Records the cover path on the activity and shows the preview together with its options
        // and overlay.
        holder.activity.coverPath = resultUri.getPath();
        holder.binding.secondImage.setImageBitmap(bitmap);
        holder.binding.relativeLayout.setVisibility(View.VISIBLE);
        holder.binding.fontIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The cover of the new journey is uploaded: the journey is started with the title of the first
     * step and the uploaded cover's name, and the screen goes on to its next step.
     */
    public final void startJourney(String coverUrl) {
        // The cloud name is the last path segment of the upload URL.
        String cover = coverUrl.substring(coverUrl.lastIndexOf("/") + 1);
        journeyRepository.startNewJourney(activity.title, "", cover, new JourneyCallback(this, activity.title));
    }
}
