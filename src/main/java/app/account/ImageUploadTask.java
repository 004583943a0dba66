package app.account;

import app.dispatch2.ConnectTask;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;

import java.io.IOException;

/**
 * Uploads the identification (national card) image of the account screen with tus, chunk by
 * chunk, resuming where a failed try stopped; when the file is sent the screen reloads the
 * identity state on the main thread.
 */
public class ImageUploadTask extends ConnectTask {
    public final AccountController controller;
    public final TusClient client;
    public final TusUpload upload;
    public String uploadPath;

    public ImageUploadTask(AccountController controller, TusClient client, TusUpload upload) {
        super(2);
        this.controller = controller;
        this.client = client;
        this.upload = upload;
    }

    @Override
    public void attempt() throws IOException, ProtocolException {
        uploadPath = uploadWhole(client, upload);
        controller.activity.runOnUiThread(controller::loadUserIdentity);
    }
}
