/*
 * Upload task that sends the account screen's identification image through tus. It then records
 * the file id on the identity, refreshes the two action buttons and reports the id to the profile
 * repository, all on the UI thread.
 */
package app.account;

import app.dispatch2.ConnectTask;
import com.mivero.ui.wallet.AccountInformationActivity;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;

import java.io.IOException;

/**
 * Uploads the identification (national card) image of the account screen with tus, chunk by
 * chunk, resuming where a failed try stopped; when the file is sent it becomes the identity's
 * national card picture, on the main thread.
 */
public class ImageUploadTask extends ConnectTask {
    public final AccountController controller;
    public final TusClient client;
    public final TusUpload upload;
    /**
     * Set by each attempt to the URL returned by uploadWhole, and read right away to derive the
     * file id.
     */
    public String uploadPath;

    public ImageUploadTask(AccountController controller, TusClient client, TusUpload upload) {
        super(2);
        this.controller = controller;
        this.client = client;
        this.upload = upload;
    }

    @Override
    public void attempt() throws IOException, ProtocolException {
        // uploadWhole may throw IOException or ProtocolException. Nothing below runs in that case,
        // so the identity only changes after a completed upload.
        uploadPath = uploadWhole(client, upload);
        // The file's id, the last segment of its upload URL, becomes the identity's national card
        // picture; the buttons follow, and the server is told.
        String picture = uploadPath.substring(uploadPath.lastIndexOf('/') + 1);
        // View and identity changes go through runOnUiThread.
        controller.activity.runOnUiThread(() -> {
            AccountInformationActivity view = controller.activity;
            view.identity.setNationalCardPicture(picture);
            // Both buttons are recomputed from areDetailsVerified now that the picture is set.
            view.binding.tertiaryButton.setEnabled(view.areDetailsVerified());
            view.binding.secondaryButton.setEnabled(view.areDetailsVerified());
            controller.profileRepository.addNationalCardImage(picture, new NoopCallback(controller));
        });
    }
}
