/*
 * Drives the admin slider screen: it searches for entities a slide can link to, registers new
 * slides, creates files for camera images and resets the clipboard. search sends each filter type
 * to its repository, and the search callbacks write the results into the screen's list. After an
 * image upload, SlideUploadCallback calls addSlide. On success, addSlide appends the new slide to
 * both the carousel and the slides list. The code casts view to AdminSliderActivity throughout and
 * reads activity and imageUri, so all three must be set before use.
 */
package admin.slider;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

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
import com.mivero.ui.admin.slider.AdminSliderActivity;

import app.api.ApiCallback;
import app.media3.ImageDecoder;
import banner.BannerItem;
import util.Toasts;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.media2.MediaUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SliderPresenter {

    public final ClipboardRepository clipboardRepository;
    public final CollectionRepository collectionRepository;
    public final MediaRepository mediaRepository;
    public final SocialRepository socialRepository;
    public final BusinessRepository businessRepository;
    public final SliderRepository sliderRepository;
    public final ToursRepository tourRepository;
    public final DeviceUtils preferences;
    /**
     * addSlide and createImageFile use this as the Android context; the constructor does not set
     * it.
     */
    public AdminSliderActivity activity;
    /**
     * Holds the pending user or business search so the next search can dispose it.
     */
    public io.reactivex.disposables.Disposable searchSubscription;
    public ImageDecoder uploader;
    /**
     * Source of the picked image; addSlide reads it to compute the media size.
     */
    public Uri imageUri;

    /**
     * Must be the AdminSliderActivity, because every callback casts it to that class.
     */
    public SliderView view;

    public SliderPresenter(SharedPrefsRepository accountRepository,
                           DeviceUtils preferences,
                           ClipboardRepository clipboardRepository,
                           BusinessRepository businessRepository,
                           ToursRepository tourRepository,
                           SocialRepository socialRepository,
                           SliderRepository sliderRepository,
                           MediaRepository mediaRepository,
                           CollectionRepository collectionRepository) {
        this.preferences = preferences;
        this.clipboardRepository = clipboardRepository;
        this.businessRepository = businessRepository;
        this.tourRepository = tourRepository;
        this.socialRepository = socialRepository;
        this.sliderRepository = sliderRepository;
        this.mediaRepository = mediaRepository;
        this.collectionRepository = collectionRepository;
    }


    public void search(String query, EntityType filterType, int page, int userId) {
        // Disposes the previously stored request before a new one starts; only the USER and
        // BUSINESS branches store a Disposable here.
        if (searchSubscription != null)
            searchSubscription.dispose();
        // A null filterType throws NullPointerException at this switch, and types without a case
        // do nothing.
        switch (filterType) {
            case USER:
                //send request
                searchSubscription = socialRepository.searchUsers(query, page, 20, new UserSearchCallback(this));
                break;

            case BUSINESS:
                //send request
                searchSubscription = businessRepository.searchBusinesses(0.0, 0.0, null, userId, false, query, null, new BusinessSearchCallback(this));
                break;

            //search in admin lists
            case ADMIN:
                // The ADMIN filter searches the local clipboard synchronously and shows the
                // results at once, without a callback.
                List<ClipboardEntity> clipboard = clipboardRepository.searchClipboards(query);

                //show at recycler
                ((AdminSliderActivity) view).showClipboardEntities(clipboard);
                break;

            // TOUR and COLLECTION fetch pages of 20, like USER; BUSINESS passes no page number.
            case TOUR:
                //send request
                tourRepository.searchTour(null, query, page, 20, 30000L, 14980000L, new ArrayList<Integer>(), "", new TourSearchCallback(this));
                break;
            case COLLECTION:
                //send request
                collectionRepository.searchCollection(query, page, 20,
                        new CollectionSearchCallback(this));
                break;
            default:
                break;
        }


    }


    /**
     * Registers a slide whose cover is mediaName, an already uploaded photo, linked to itemType
     * and itemId. The media size is read from imageUri through activity, so both must be set.
     */
    public void addSlide(String mediaName, EntityType itemType, String itemId) {
        //create entity
        MinimalMediaEntity media = new MinimalMediaEntity();
        media.setMediaName(mediaName);
        media.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
        media.setMediaSize(MediaUtils.getMediaSize(activity, true, imageUri));

        // On success the new slide is added to the end of both the carousel and slides, so their
        // positions stay matched the same way SlidesLoadedCallback fills them. The form is then
        // cleared for the next slide.
        sliderRepository.addSlides(media, null, itemType, itemId, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                IdResponse response = (IdResponse) o;
                AdminSliderActivity sliderActivity = (AdminSliderActivity) SliderPresenter.this.view;
                sliderActivity.llProgress.setVisibility(View.GONE);
                Toasts.showMessage(sliderActivity, sliderActivity.getString(R.string.success_do));
                sliderActivity.btnAddSlider.setLoading(false);
                sliderActivity.onCoverRemove();
                // Clearing the selection and entityType means the next upload needs a new choice,
                // since SlideUploadCallback reads both.
                sliderActivity.selectedEntity = null;
                sliderActivity.tvType.setText("\u0645\u062d\u0644 \u0628\u0627\u0632 \u0634\u062f\u0646 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631");
                sliderActivity.tvTypeFont.setTextColor(sliderActivity.getResources().getColor(R.color.checkin_text));
                sliderActivity.tvType.setTextColor(sliderActivity.getResources().getColor(R.color.checkin_text));
                sliderActivity.entityType = null;
                sliderActivity.carousel.addData(new BannerItem(ImageUtils.getMediaUrl(media.getMediaName()), "", ""));
                // itemType.name() stores the enum constant's name; for example, EntityType.TOUR
                // becomes "TOUR".
                sliderActivity.slides.add(new SlideEntity(media, response.getId(), itemType.name(), itemId));
            }
        });
    }

    /**
     * createTempFile inserts random characters between the prefix and the suffix, so each call
     * makes a new empty file such as JPEG_<millis>_<random>.jpg in the app's external Pictures
     * folder. If getExternalFilesDir returns null, Java falls back to its default temp directory.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        long currentTime = new Date().getTime();
        String imageFileName = "JPEG_" + currentTime + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    public void resetClipboard() {
        // Clears first and then reloads, so the screen shows the repository's contents after the
        // clear.
        clipboardRepository.clearClipboard();
        List<ClipboardEntity> clipboard = clipboardRepository.getClipboards();
        ((AdminSliderActivity) view).showClipboardEntities(clipboard);
    }
}
