/*
 * A ConstructTask subclass whose attempt step sends the whole upload with the given tus client and
 * stores the path that uploadWhole returns. The presenter and activity are held for whoever
 * handles the result.
 */
package app.data.profile;

import android.app.Activity;

import app.dispatch2.ConnectTask;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;

import java.io.IOException;

/**
 * Uploads the new avatar image of the progress sheet with tus, chunk by chunk, resuming where a
 * failed try stopped. The activity is the screen the sheet is shown on.
 */
public class AvatarUploadTask extends ConnectTask {
    public final ProfileViewModel presenter;
    public final TusClient client;
    public final TusUpload upload;
    public final Activity activity;
    /**
     * Only attempt sets this within this class; it stays null if uploadWhole throws before it
     * returns.
     */
    public String uploadPath;

    public AvatarUploadTask(ProfileViewModel presenter, TusClient client, TusUpload upload, Activity activity) {
        super(2);
        this.presenter = presenter;
        this.client = client;
        this.upload = upload;
        this.activity = activity;
    }

    @Override
    public void attempt() throws IOException, ProtocolException {
        uploadPath = uploadWhole(client, upload);
    }
}
