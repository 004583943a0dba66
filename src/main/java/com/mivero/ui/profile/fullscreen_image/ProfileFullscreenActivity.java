/*
 * Shows one image full screen, taken from the "image" intent extra after every literal "medium" in
 * the URL is replaced by "original". The same URL is loaded into a sharp profile view and a cover
 * view, and the cover is replaced by a blurred copy once its load completes. onCreate must inflate
 * the layout before the toolbar and image setup, because both look up views by id, and progressBar
 * must be assigned before the cover's load callback can run. Any toolbar item, including the back
 * arrow, closes the activity.
 */
package com.mivero.ui.profile.fullscreen_image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.utils.BitmapUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileFullscreenActivity extends AppCompatActivity {

    /**
     * LITERAL makes "medium" match as plain text, and quoteReplacement at the use site keeps
     * "original" from being read as group references; for example ".../medium/a.jpg" becomes
     * ".../original/a.jpg".
     */
    private static final Pattern MEDIUM = Pattern.compile("medium",
            Pattern.LITERAL);
    private ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_fullscreen);
        progressBar = (ProgressBar) findViewById(R.id.photoProgressBar);
        setUpToolBar();
        setUpImageViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item finishes the activity, and returning true marks the item as handled
        // whatever it was.
        try {
            finish();
        } catch (IllegalArgumentException error) {
            error.printStackTrace();
        }
        return true;
    }


    private void setUpImageViews() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("image");
        String image = MEDIUM.matcher(url).replaceAll(Matcher.quoteReplacement("original"));

        final ImageView profile = (ImageView) findViewById(R.id.iv_activity_profile_fullscreen);
        final ImageView cover = (ImageView) findViewById(R.id.cover_activity_profile_fullscreen);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The loader is a process-wide singleton, so it is configured here with default settings
        // before either displayImage call uses it.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        imageLoader.displayImage(image, profile);

        imageLoader.displayImage(image, cover, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The progress bar is hidden only on success; on failure or cancel it stays
                // visible because those callbacks are empty.
                cover.setImageBitmap(BitmapUtils.fastBlur(loadedImage, 0.05f, 4));
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        setSupportActionBar(toolbar);
        // An empty title leaves only the back arrow visible on the toolbar.
        setTitle("");
    }

}
