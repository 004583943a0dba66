/*
 * Drives the admin broadcast screen: it holds the repositories that callbacks and the screen use,
 * creates an image file in the app's pictures directory, and runs searches whose results feed the
 * clipboard list. Most searches start a network call whose callback later updates the screen,
 * while clipboard lookups query the local repository and show results at once. The constructor
 * sets neither view nor activity, and both must be assigned before searching or creating a file
 * because those paths use them.
 */
package app.broadcast;

import android.net.Uri;
import android.os.Environment;

import app.media2.DeviceUtils;
import app.media3.ImageDecoder;
import io.reactivex.disposables.Disposable;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BroadcastPresenter {

    public final DeviceUtils preferences;
    public BroadcastView view;
    /**
     * Used only by createImageFile to find the app's external pictures directory; callbacks go
     * through view instead.
     */
    public AdminBroadcastActivity activity;
    public final MediaRepository mediaRepository;
    public final NotificationRepository notificationRepository;
    public final BusinessRepository businessRepository;
    public final ClipboardRepository clipboardRepository;
    public final SocialRepository socialRepository;
    public final ToursRepository toursRepository;
    public final CollectionRepository collectionRepository;
    public ImageDecoder helper;
    public Uri photoUri;
    public Disposable searchDisposable;

    public BroadcastPresenter(SharedPrefsRepository sharedPrefsRepository, DeviceUtils preferences,
                              MediaRepository mediaRepository, NotificationRepository notificationRepository,
                              BusinessRepository businessRepository, ClipboardRepository clipboardRepository,
                              SocialRepository socialRepository, ToursRepository toursRepository,
                              CollectionRepository collectionRepository) {
        this.preferences = preferences;
        this.mediaRepository = mediaRepository;
        this.notificationRepository = notificationRepository;
        this.businessRepository = businessRepository;
        this.clipboardRepository = clipboardRepository;
        this.socialRepository = socialRepository;
        this.toursRepository = toursRepository;
        this.collectionRepository = collectionRepository;
    }

    public final File createImageFile() throws IOException {
        // Create an image file name
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JPEG_");
        // With a clock reading of 1234 ms the prefix is JPEG_1234_; createTempFile then adds its
        // own unique digits and the .jpg suffix, so two calls in the same millisecond still get
        // distinct files.
        stringBuilder.append(new Date().getTime());
        stringBuilder.append("_");
        String imageFileName = stringBuilder.toString();
        // If getExternalFilesDir returns null, createTempFile falls back to the default temporary
        // directory; the file exists empty on disk before its handle is returned.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)  /* directory */
        );
        return image;
    }

    public void search(String term, EntityType entityType, int page, int angularItems){
        // Cancel the previous user or business search before starting a new one
        if(searchDisposable !=null){
            searchDisposable.dispose();
        }
        // The switch has no default, so an entity type without a case starts nothing and shows
        // nothing.
        switch(entityType){
            case BUSINESS:
                // The business search takes angularItems but no page, so the page argument has no
                // effect for businesses.
                searchDisposable = businessRepository.searchBusinesses(0, 0,null, angularItems, false, term, null,
                        new BusinessSearchCallback(this));
                break;
            case USER:
                // Users, tours and collections are all fetched in pages of 20 using the caller's
                // page number.
                searchDisposable = socialRepository.searchUsers(term, page, 20, new UserSearchCallback(this));
                break;
            case TOUR:
                toursRepository.searchTour(null, term, page, 20, 30000L,14980000L,
                        new ArrayList<>(), "", new TourSearchCallback(this));
                break;
            case COLLECTION:
                collectionRepository.searchCollection(term, page, 20, new CollectionSearchCallback(this));
                break;
            case ADMIN:
                // Clipboard search is local and synchronous: the matches are shown immediately,
                // with no callback and no progress indicator to hide.
                List<ClipboardEntity> entities = clipboardRepository.searchClipboards(term);
                ((AdminBroadcastActivity) view).showSearchResults(entities);


        }
    }

    /**
     * Empties the stored clipboard and then shows whatever the repository returns afterwards, so
     * the results list reflects the cleared state.
     */
    public void resetClipboard(){
        clipboardRepository.clearClipboard();
        ((AdminBroadcastActivity) view).showSearchResults(clipboardRepository.getClipboards());
    }

}
