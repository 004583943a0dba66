/*
 * Drives the radio admin screen. It searches tours, businesses, users, collections or the local
 * clipboard for an entity to link, creates image files for a cover, and adds a slide through the
 * slider repository. Network searches pass their replies to the matching search callback, which
 * reads the screen back through view; clipboard searches answer at once. activity must be set
 * before addRadio or createImageFile runs.
 */
package app.admin.contract;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.media2.MediaUtils;
import app.media3.ImageDecoder;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.ui.admin.prime.AdminRadioActivity;

import banner.BannerItem;
import io.reactivex.disposables.Disposable;
import util.Toasts;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RadioPresenter {
    public final DeviceUtils deviceUtils;
    public final ClipboardRepository clipboardRepository;
    public final BusinessRepository businessRepository;
    public final ToursRepository tourRepository;
    public final SocialRepository socialRepository;
    public final SliderRepository sliderRepository;
    public final MediaRepository mediaRepository;
    public final CollectionRepository collectionRepository;
    /**
     * Used for the media size lookup and the pictures directory. It is kept apart from view, which
     * the callbacks cast.
     */
    public AdminRadioActivity activity;
    public RadioView view;
    /**
     * Handle of the latest business or user search; search disposes it before every new query.
     */
    public Disposable searchDisposable;
    public ImageDecoder mediaPicker;
    /**
     * Image whose size addRadio records, so it must point at the chosen cover before addRadio is
     * called.
     */
    public Uri imageUri;

    public RadioPresenter(SharedPrefsRepository preferences,
                          DeviceUtils deviceUtils,
                          ClipboardRepository clipboardRepository,
                          BusinessRepository businessRepository,
                          ToursRepository tourRepository,
                          SocialRepository socialRepository,
                          SliderRepository sliderRepository,
                          MediaRepository mediaRepository,
                          CollectionRepository collectionRepository) {
        this.deviceUtils = deviceUtils;
        this.clipboardRepository = clipboardRepository;
        this.businessRepository = businessRepository;
        this.tourRepository = tourRepository;
        this.socialRepository = socialRepository;
        this.sliderRepository = sliderRepository;
        this.mediaRepository = mediaRepository;
        this.collectionRepository = collectionRepository;
    }

    /**
     * Builds a photo media entry named fileName, with its size measured from imageUri, and sends
     * it with the entity link. UploadCompleteCallback calls this with the uploaded file's name.
     */
    public void addRadio(String fileName, EntityType entityType, String entityValue) {
        MinimalMediaEntity media = new MinimalMediaEntity();
        media.setMediaName(fileName);
        media.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
        media.setMediaSize(MediaUtils.getMediaSize(activity, true, imageUri));

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                IdResponse response = (IdResponse) o;
                String id = response.getId();
                AdminRadioActivity radioActivity = (AdminRadioActivity) view;
                // On success the screen is reset for the next slide. The new slide is appended to
                // both the carousel and activity.slides, keeping the two index-aligned as
                // SlidesLoadCallback built them.
                radioActivity.llProgress.setVisibility(View.GONE);
                Toasts.showMessage(radioActivity, radioActivity.getString(R.string.success_do));
                radioActivity.btnAddSlider.setLoading(false);
                // The cover is removed before selectedEntity is cleared, so nothing later reads
                // the old selection.
                radioActivity.onCoverRemove();
                radioActivity.selectedEntity = null;
                // Both type labels go back to a fixed text in the checkin_text color, and
                // entityType is cleared so the next slide needs a fresh choice.
                radioActivity.tvType.setText("\u0645\u062d\u0644 \u0628\u0627\u0632 \u0634\u062f\u0646 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631");
                radioActivity.tvTypeFont.setTextColor(radioActivity.getResources().getColor(R.color.checkin_text));
                radioActivity.tvType.setTextColor(radioActivity.getResources().getColor(R.color.checkin_text));
                radioActivity.entityType = null;
                radioActivity.carousel.addData(new BannerItem(ImageUtils.getMediaUrl(media.getMediaName()), "", ""));
                radioActivity.slides.add(new SlideEntity(media, id, entityType.name(), entityValue));
            }
        };

        sliderRepository.addRadio(media, null, entityType, entityValue, callback);
    }

    /**
     * The prefix is JPEG_, the current epoch milliseconds and an underscore. File.createTempFile
     * inserts its own generated part before .jpg, so two calls in the same millisecond still get
     * distinct files.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = "JPEG_" + new java.util.Date().getTime() + "_";

        // If getExternalFilesDir returns null, File.createTempFile falls back to the default
        // temporary-file directory.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(
                timeStamp,      /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }


    /**
     * Disposes the previous handle, then routes the query by entity type. Types without a case,
     * such as LINK, only dispose, and a null type throws NullPointerException at the switch.
     */
    public void search(String query, EntityType entityType, int page, int pageBusiness) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        switch (entityType) {
            case TOUR:
                tourRepository.searchTour(null, query, page, 20, 30000L, 14980000L, new ArrayList<Integer>(), "", new TourSearchCallback(this));
                break;
            case BUSINESS:
                // Businesses are paged with pageBusiness; the other network searches use page with
                // a page size of 20.
                searchDisposable = businessRepository.searchBusinesses(0, 0, null, pageBusiness, false, query, null, new BusinessSearchCallback(this));
                break;
            case USER:
                searchDisposable = socialRepository.searchUsers(query, page, 20, new UserSearchCallback(this));
                break;
            case ADMIN:
                // Clipboard search runs locally and synchronously, so results go straight to the
                // screen with no callback.
                List<ClipboardEntity> list = clipboardRepository.searchClipboards(query);
                ((AdminRadioActivity) view).showClipboardResults(list);
                break;
            case COLLECTION:
                collectionRepository.searchCollection(query, page, 20, new CollectionSearchCallback(this));
        }
    }

    public void clearClipboard() {
        // The cleared clipboard is read back and shown, so the screen shows whatever the
        // repository still holds.
        clipboardRepository.clearClipboard();
        List<ClipboardEntity> list = clipboardRepository.getClipboards();
        ((AdminRadioActivity) view).showClipboardResults(list);
    }
}
