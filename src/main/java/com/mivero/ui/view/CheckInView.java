/*
 * A bottom action bar for a detail screen that inflates detail_bottom_menu into itself. It finds
 * the camera, check-in, like, comment and call-to-action views. The inner views are exposed
 * through getters so the hosting screen can attach its own click handling. setUpCallToAction swaps
 * the camera button for a text button that opens a URL with an ACTION_VIEW intent.
 */
package com.mivero.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;

import java.util.Locale;

public class CheckInView extends LinearLayout {
    /**
     * Kept because initialize inflates with it and the call-to-action click starts an activity
     * with it.
     */
    private final Context context;
    private ImageButton bookmarkImageButton;
    private View camera;
    private View checkin;
    private ImageButton like;
    private View comment;
    private TextView callToAction;
    private ImageView checkinImageView;
    private ImageView commentPhoto;
    private ImageView cameraImageView;

    public View getCamera() {
        return camera;
    }

    /**
     * Only the field is replaced; setUpCallToAction later hides whichever view this field holds.
     */
    public void setCamera(View camera) {
        this.camera = camera;
    }

    public ImageButton getLike() {
        return like;
    }

    public View getComment() {
        return comment;
    }

    public View getCheckin() {
        return checkin;
    }

    public CheckInView(Context context) {
        super(context);
        this.context = context;
        // All four constructors pass through initialize, so child views exist however the view is
        // created.
        initialize();
    }

    public CheckInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public CheckInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which the annotation
     * records.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckInView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view makes the layout's children its own, so findViews can find them
        // with findViewById.
        inflater.inflate(R.layout.detail_bottom_menu, this, true);

        findViews();

    }

    public ImageView getCameraImageView() {
        return cameraImageView;
    }

    public ImageView getCheckInImageView() {
        return checkinImageView;
    }

    public ImageView getCommentPhoto() {
        return commentPhoto;
    }

    private void findViews() {
        cameraImageView = (ImageView) findViewById(R.id.camera_checkin_check_in_view_layout);
        checkinImageView = (ImageView) findViewById(R.id.checkInImage_check_in_view_layout);
        commentPhoto = (ImageView) findViewById(R.id.comment_checkIn_view_layout);

        camera = findViewById(R.id.cameraButton_add_photo_dialog);
        checkin = findViewById(R.id.check_in_check_in_view_layout);
        // The like getter returns the button with the bookmark id from the layout.
        like = (ImageButton) findViewById(R.id.bookmark_check_in_view_layout);
        comment = findViewById(R.id.commentButton_check_in_view_layout);
        callToAction = (TextView) findViewById(R.id.callToAction);
    }

    public void setUpCallToAction(CharSequence text, final String url) {
        // The call-to-action takes the camera button's place: one is shown and the other is
        // hidden.
        callToAction.setVisibility(VISIBLE);
        camera.setVisibility(GONE);
        // A one-element array lets the click listener rewrite the URL, since captured locals must
        // be final; once the prefix is added it is stored, so later clicks do not add it again.
        final String[] urlHolder = {url};
        callToAction.setText(text);
        callToAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String lowerUrl = urlHolder[0].toLowerCase(Locale.ROOT);
                if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
                    urlHolder[0] = "http://" + urlHolder[0];
                }

                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                Log.d("tagl", "" + urlHolder[0]);
                myIntent.setData(Uri.parse(urlHolder[0]));

                // If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException, and it is not caught here.
                context.startActivity(myIntent);
            }
        });
    }
}
