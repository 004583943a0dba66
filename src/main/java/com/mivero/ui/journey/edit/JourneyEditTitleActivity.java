/*
 * Lets the user rename a journey and change or remove its cover. onCreate parses the journey from
 * the intent, shows its title and, when it has a cover, loads that cover into the preview. A
 * gallery pick goes through the presenter's storage permission request and comes back in
 * onActivityResult, which saves the file path in coverPath and shows a preview. Submitting checks
 * the title and then either saves the title with the current cover or first uploads the new cover,
 * shrinking large files. onTitleSaved and onRequestFinish return position, title and cover to the
 * caller and close the screen.
 */
package com.mivero.ui.journey.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.LoadingImageButton;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.callbacks2.DialogPresenterCallback;
import dispatch.CoverUploadCallback;
import dispatch.GalleryPickCallback;
import formatting.DurationFormatter;
import app.media2.BitmapUtils;
import app.journey2.JourneyTitlePresenter;
import app.journey2.JourneyTitleView;
import app.journey2.TitleSaveCallback;
import app.media2.ImageUtils;
import app.media2.MediaUtils;
import app.messaging.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JourneyEditTitleActivity extends BaseActivity implements JourneyTitleView {

    /**
     * Path of a newly picked cover file; null or empty means the journey's current cover is kept.
     */
    public String coverPath;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_cover)
    public TextView tvCover;
    @BindView(R.id.rl_cover)
    public View rlCover;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.iv_submit)
    public LoadingImageButton ivSubmit;
    @BindView(R.id.et_title)
    public EditText etTitle;
    public JourneyTitlePresenter presenter;
    /**
     * Trimmed title captured on submit and sent with the save request.
     */
    public String title;
    public JourneyEntity journey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_title_journey);
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        // onActivityResult casts presenter.view back to this class, so this assignment must happen
        // first.
        presenter.view = this;
        journey = new Gson().fromJson(getIntent().getStringExtra("journeyEntity"), JourneyEntity.class);
        etTitle.setText(journey.getTitle());
        // The cover preview and its label are made visible only when the journey has a cover.
        if (journey.getCover() != null) {
            RequestManager requestManager = Glide.with(ivCover);
            DurationFormatter.loadCover(journey, requestManager)
                    .apply(ImageUtils.defaultOptions())
                    .into(ivCover);
            rlCover.setVisibility(View.VISIBLE);
            tvCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onProgress() {

    }


    @OnClick(R.id.tv_cancel)
    public void onCancelCoverClick() {
        // Clears both the pending pick and the stored cover, so a later submit takes the no-upload
        // branch and saves an empty cover string.
        coverPath = null;
        journey.setCover("");
        ivCover.setImageResource(0);
        rlCover.setVisibility(View.GONE);
        tvCover.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_gallery)
    public void onGalleryChooseClick() {
        // Gallery picking starts only through the permission request, which gets two callbacks
        // built on the presenter, with codes 6 and 5.
        presenter.dataStore.requestStoragePermission(new GalleryPickCallback(presenter, 6), new DialogPresenterCallback(presenter, 5));
    }


    @OnClick({R.id.iv_submit, R.id.ll_submit})
    public void onSelectedMedia() {

        // While a save is running, taps on either submit view are ignored, so no second request
        // starts.
        if (ivSubmit.loading) {
            return;
        }
        // At least 3 characters after trimming: "  ab " has length 2, so it shows the error and
        // keeps focus on the field.
        if (etTitle.getText().toString().trim().length() < 3) {
            etTitle.setError(getString(R.string.title_is_not_enough));
            etTitle.requestFocus();
            return;
        }
        title = UiHelper.getTrimmedText(etTitle);
        ivSubmit.setLoading(true);

        // No new image: save the title with the journey's current cover, which is "" after
        // onCancelCoverClick.
        if (coverPath == null || coverPath.equals("")) {
            JourneyTitlePresenter journeyTitlePresenter = presenter;
            String id = this.journey.getId();
            String title = this.title;
            String cover = this.journey.getCover();
            TitleSaveCallback callback = new TitleSaveCallback(journeyTitlePresenter);
            journeyTitlePresenter.repository.UpdateTitleJourney(id, title, cover, callback);
        } else {
            JourneyTitlePresenter journeyTitlePresenter = presenter;
            String path = coverPath;
            // The picked file by default; replaced by the recompressed copy once that copy is
            // written.
            Uri uri = Uri.fromFile(new File(path));
            // Large images are scaled and recompressed into the app folder before upload
            if (androidx.appcompat.widget.a_2.fileSize(path) > 200000L) {
                try {
                    String directory = Environment.getExternalStorageDirectory() + "/youtopin";
                    MediaSize size = MediaUtils.getMediaSize(journeyTitlePresenter.activity, true, uri);
                    File file = new File(path);
                    // JPEG quality by original size: over 3,072,000 bytes gives 30, over 1,024,000
                    // gives 75, otherwise 100; a 2,000,000-byte file is saved at 75.
                    int quality = 100;
                    if (file.length() > 3072000L) {
                        quality = 30;
                    } else if (file.length() > 1024000L) {
                        quality = 75;
                    }
                    Context context = journeyTitlePresenter.activity;
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    context.getCacheDir().getPath();
                    String separator = File.separator;
                    int width = size.getWidth();
                    int height = size.getHeight();
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // The copy keeps the original file name in the external storage folder, so a
                    // later file with the same name overwrites it.
                    String outputPath = directory + separator + file.getName();
                    File parentFile = new File(outputPath).getParentFile();
                    // Creates the folder on first use so that opening the output stream does not
                    // fail.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream stream = null;
                    try {
                        stream = new FileOutputStream(outputPath);
                        // Decodes the image fitted to the measured media width and height, then
                        // writes it as JPEG at the chosen quality.
                        BitmapUtils.decodeSampled(file.getPath(), width, height, BitmapUtils.ScaleMode.FIT).compress(compressFormat, quality, stream);
                    } finally {
                        if (stream != null) {
                            // Flushed and closed in finally, so the stream is closed even if
                            // decoding or compressing throws.
                            stream.flush();
                            stream.close();
                        }
                    }
                    // Reached only after the copy is fully written; on any IOException, uri still
                    // points at the original file, and that file is uploaded.
                    uri = Uri.fromFile(new File(outputPath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The upload result goes to the presenter through CoverUploadCallback with code 2.
            journeyTitlePresenter.mediaRepository.uploadFile(journeyTitlePresenter.activity, uri, new CoverUploadCallback(journeyTitlePresenter, 2));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JourneyTitlePresenter journeyTitlePresenter = presenter;
        // 51 is the gallery pick request
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, the returned intent carries the picked image's uri.
            Uri pickedUri = data.getData();
            Log.d("BitMap:Unformed", pickedUri.getEncodedPath());
            if (requestCode == 51) {
                // The presenter's dataStore turns the picked uri into imageUri, whose path becomes
                // coverPath for the upload branch of onSelectedMedia.
                Uri imageUri = journeyTitlePresenter.dataStore.toFileUri(pickedUri);
                JourneyTitleView view = journeyTitlePresenter.view;
                Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(imageUri, "BitMap");
                String path = imageUri.getPath();
                // The cast holds because onCreate made this activity the presenter's view.
                JourneyEditTitleActivity activity = (JourneyEditTitleActivity) view;
                activity.coverPath = path;
                // Shows the picked bitmap right away, before any upload, and reveals the cover
                // area.
                activity.ivCover.setImageBitmap(bitmap);
                activity.rlCover.setVisibility(View.VISIBLE);
                activity.tvCover.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The new title (and cover) are saved: the editor closes and hands them back. */
    public void onTitleSaved() {
        onRequestFinish();
    }

    @Override
    public void onRequestFinish() {
        Intent intent = new Intent();
        // Passes back the position from the starting intent, or -1 if none was given.
        intent.putExtra("position", getIntent().getIntExtra("position", -1));
        intent.putExtra("title", etTitle.getText().toString());
        // The journey's cover at finish time, which is "" if the user removed it.
        intent.putExtra("cover", journey.getCover());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


}
