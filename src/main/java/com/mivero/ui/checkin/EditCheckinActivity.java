/*
 * Holds the screen for editing a check-in. onCreate links the CheckinSubmitter presenter back to
 * this activity, fills in the avatar and name, sets up hashtag and mention suggestions and the
 * media list, starts the upload and check-in services, and asks the social repository for the
 * check-in by its "id" extra. EditCheckinLoadCallback then drives the later steps such as
 * showReplies. Privacy is chosen through a popup that ends in setPrivacy, and picked images are
 * added both to presenter.mediaItems and to the list. Leaving the screen asks for confirmation,
 * and onDestroy stops the services unless isSaved is set.
 */
package com.mivero.ui.checkin;

// Edit screen of an own check-in (ScreenNavigator.openEditCheckin: "id", "position"): loads the
// check-in, lets the user change text, privacy and media, and submits through CheckinSubmitter.

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.hendraanggrian.appcompat.widget.Hashtag;
import com.hendraanggrian.appcompat.widget.HashtagArrayAdapter;
import com.hendraanggrian.appcompat.widget.Mention;
import com.hendraanggrian.appcompat.widget.MentionArrayAdapter;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.services.Checkin2Service;
import com.mivero.services.Upload2Service;

import java.util.ArrayList;

import admin.slider.ActionDispatcher;
import app.base.BaseActivity;
import app.callbacks2.CallbackRouter;
import app.checkin.listeners2.EditCheckinDialogListener;
import app.checkin.listeners2.PrivacyMenuListener;
import app.checkin2.CheckinSubmitter;
import app.checkin2.EditCheckinLoadCallback;
import app.checkin2.EditCheckinView;
import app.collection3.UiEventRouter;
import app.databinding.SearchListLayoutBinding;
import app.listeners4.ClickDispatcher;
import app.listeners5.ActionClickListener;
import app.media2.ImageUtils;
import app.media2.MediaUtils;
import dispatch.PresenterAction;
import app.media4.MediaAddedAdapter;
import app.ui.listeners3.ActionClickListener2;
import util.Toasts;

public class EditCheckinActivity extends BaseActivity implements EditCheckinView {
    public static final int defaultValue = 0;
    public static final int NO_FLAGS = 0;

    /**
     * onCreate dereferences this before doing anything else with it, so it must already be
     * non-null once super.onCreate returns. onCreate then sets the presenter's view and activity
     * to this screen.
     */
    public CheckinSubmitter presenter;
    public SearchListLayoutBinding binding;
    /**
     * Read by showReplies, so it has to be assigned before the load callback calls that method.
     */
    public CheckinEntity checkin;
    public BusinessEntity place;
    // id of the journey the check-in belongs to (null: none)
    public String checkinId;
    /**
     * Starts as PUBLIC and changes only through setPrivacy.
     */
    public PrivacyType privacyType = PrivacyType.PUBLIC;
    // the check-in's feeling, sent back unchanged
    public int replyPosition;
    /**
     * onDestroy stops both services only while this stays false; once it is true, the services
     * keep running after the screen closes.
     */
    public boolean isSaved = false;
    /**
     * Shows both the check-in's existing media and newly picked images; items are appended and
     * never cleared here.
     */
    public MediaAddedAdapter replyAdapter = new MediaAddedAdapter();
    public HashtagArrayAdapter<Hashtag> hashtagAdapter;
    public MentionArrayAdapter<Mention> mentionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_checkin);
        setupToolbar(binding.toolbar);
        presenter.view = this;
        presenter.activity = this;

        Glide.with(this).load(presenter.prefsRepository.getImage()).apply(ImageUtils.profileOptions()).into(binding.avatarImage);
        // A missing profile throws here, and the catch replaces it with an empty subtitle instead
        // of crashing.
        try {
            binding.subtitleText.setText(presenter.prefsRepository.getProfile().getFullName());
        } catch (NullPointerException e) {
            binding.subtitleText.setText("");
        }

        hashtagAdapter = new HashtagArrayAdapter<>(this);
        mentionAdapter = new MentionArrayAdapter<>(this, R.drawable.profile_default);
        binding.searchInput.setHashtagEnabled(true);
        binding.searchInput.setMentionEnabled(true);
        binding.searchInput.setHashtagAdapter(hashtagAdapter);
        binding.searchInput.setMentionAdapter(mentionAdapter);
        binding.searchInput.setThreshold(0);
        binding.searchInput.setHashtagTextChangedListener(new CallbackRouter(this, 0));
        binding.searchInput.setMentionTextChangedListener(new UiEventRouter(this, 0));

        binding.searchList.setAdapter(replyAdapter);
        replyAdapter.deleteListener = new ActionDispatcher(this, 0);
        binding.reviewLayout.setOnClickListener(new ActionClickListener2(this, 1));
        binding.inputLayout.setOnClickListener(new ActionClickListener(this, 1));
        binding.loadButton.setOnClickListener(new ClickDispatcher(this, 1));
        binding.headerLayout.setVisibility(View.VISIBLE);

        // Media picked here is uploaded by these services after the screen closes
        Checkin2Service.isRunning = true;
        startService(new Intent(this, Upload2Service.class));
        startService(new Intent(this, Checkin2Service.class));

        String id = getIntent().getStringExtra("id");
        // The result arrives asynchronously through EditCheckinLoadCallback, which holds both the
        // presenter and this activity.
        presenter.socialRepository.getCheckin(id, new EditCheckinLoadCallback(presenter, this, false));
    }

    public void onTypeClick(View view) {
        // The three menu items are passed to PrivacyMenuListener so that it can tell which one was
        // picked.
        PopupMenu popup = new PopupMenu(this, view);
        MenuItem friendsItem = popup.getMenu().add(getString(R.string.for_friends));
        MenuItem publicItem = popup.getMenu().add(getString(R.string.public_type));
        MenuItem privateItem = popup.getMenu().add(getString(R.string.private_type));
        popup.setOnMenuItemClickListener(new PrivacyMenuListener(this, friendsItem, publicItem, privateItem));
        popup.show();
    }

    /** PRIVATE and FOR_FRIENDS get their own label and icon; anything else is PUBLIC. */
    public final void setPrivacy(PrivacyType privacy) {
        // A null privacy also falls through to the PUBLIC branch; every branch updates the stored
        // type, the label and the icon together.
        if (privacy == PrivacyType.PRIVATE) {
            privacyType = privacy;
            binding.emptyText.setText(getString(R.string.private_type));
            binding.searchIcon.setImageResource(R.drawable.ic_lock);
        } else if (privacy == PrivacyType.FOR_FRIENDS) {
            privacyType = privacy;
            binding.emptyText.setText(getString(R.string.for_friends));
            binding.searchIcon.setImageResource(R.drawable.ic_user_group);
        } else {
            privacyType = PrivacyType.PUBLIC;
            binding.emptyText.setText(getString(R.string.public_type));
            binding.searchIcon.setImageResource(R.drawable.ic_unlock);
        }
    }

    /** Last step of loading the check-in: its media; the feeling is kept for the submit. */
    public void showReplies(ArrayList items) {
        // headerLayout, made visible in onCreate while the check-in loads, is hidden once the
        // media arrive.
        binding.headerLayout.setVisibility(View.GONE);
        // Needs checkin to be set already, otherwise this throws a NullPointerException.
        replyPosition = checkin.getFeeling();
        showMedias(items);
    }

    /** Adds picked or loaded media to the list under the text. */
    public void showMedias(ArrayList items) {
        // Items are appended, so calling this twice with the same list shows each item twice.
        replyAdapter.addItems(items);
    }

    /** A picture picked for the check-in (request 53) joins the media that is submitted. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every check must pass, including a non-null Uri in data; a cancelled pick returns a
        // result that is not RESULT_OK and is ignored.
        if (requestCode == PresenterAction.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            gallery.ImageItem item = new gallery.ImageItem();
            // The content Uri is turned into a file Uri string, and its MIME type is worked out
            // from that path.
            item.path = presenter.mediaRepository.toFileUri(data.getData()).toString();
            item.mimeType = MediaUtils.getMimeType(this, item.path);
            // Adding the item to presenter.mediaItems is what makes it part of the submit;
            // showMedias only displays it.
            presenter.mediaItems.add(item);
            ArrayList<gallery.ImageItem> items = new ArrayList<>();
            items.add(item);
            showMedias(items);
        }
    }

    /**
     * Shows a no-connection error and resets both loading indicators, the header and the load
     * button.
     */
    public void onLoadFailed() {
        Toasts.showError(this, getString(R.string.no_internet_and_try_again));
        binding.headerLayout.setVisibility(View.GONE);
        binding.loadButton.setLoading(false);
    }

    public void stopServices() {
        // The static flag is cleared before either service is stopped.
        Checkin2Service.isRunning = false;
        stopService(new Intent(this, Upload2Service.class));
        stopService(new Intent(this, Checkin2Service.class));
    }

    /** The positive button leaves without saving, the negative one keeps editing. */
    public static void handleUnsavedChangesDialog(EditCheckinActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.stopServices();
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, new EditCheckinDialogListener(this, 0))
                .setPositiveButton(R.string.yes, new EditCheckinDialogListener(this, 0))
                .create()
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A saved check-in keeps its services running so they can finish the upload after this
        // activity is gone.
        if (!isSaved) stopServices();
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int code, BaseResponse response) {
        // A failed request shows the same server error and resets the indicators in the same way
        // as onCancel.
        onCancel();
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onCancel() {
        Toasts.showError(this, getString(R.string.error_server));
        binding.headerLayout.setVisibility(View.GONE);
        binding.loadButton.setLoading(false);
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onRetry() {
        // A retry is handled as a load failure, showing the no-connection message.
        onLoadFailed();
    }
}
