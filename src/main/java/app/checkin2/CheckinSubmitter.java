/*
 * Builds and sends an edited check-in from the edit screen. submit first turns mediaItems into
 * upload items. A local file is marked for upload, and a local MP4 also gets a JPEG cover frame
 * saved and uploaded under the same media id. A remote item is listed again with a fresh id. With
 * network, an AddCheckinRequest is built. If any item points at a local path, the request goes to
 * EventEmitter.startCheckinProcess and the screen closes with the business details. Otherwise the
 * check-in is updated at once through the social repository. activity and view must both be set
 * before submit runs.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import io.reactivex.disposables.Disposable;
import com.mivero.services.EventEmitter;
import gallery.ImageItem;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class CheckinSubmitter {


    /**
     * Used for the network check and to turn a saved cover image Uri back into a file path.
     */
    public final DeviceUtils mediaRepository;

    public  final SharedPrefsRepository prefsRepository ;
    public final BusinessRepository businessRepository;

    public final SocialRepository socialRepository;
    /**
     * view is cast to EditCheckinActivity in submit. activity supplies the check-in id, the
     * context for saving covers and stopServices.
     */
    public EditCheckinView view;
    public EditCheckinActivity activity;
    /**
     * Set from the business in submit and passed into the request; it keeps its earlier value when
     * business is null.
     */
    public String businessId;
    public Disposable disposable;
    public io.reactivex.disposables.Disposable subscription;
    /**
     * Attached items: a path starting with "http" counts as already on the server, and any other
     * path counts as a local file.
     */
    public ArrayList<ImageItem> mediaItems = new ArrayList<>();

    public CheckinSubmitter(DeviceUtils mediaRepository, SharedPrefsRepository prefsRepository, BusinessRepository businessRepository, SocialRepository socialRepository) {
        this.mediaRepository = mediaRepository;
        this.prefsRepository = prefsRepository;
        this.businessRepository = businessRepository;
        this.socialRepository = socialRepository;
    }

    public void submit(String businessUuid,
                       String checkinUuid,
                       BusinessEntity business,
                       String description,
                       PrivacyType privacy,
                       String feeling,
                       int businessPrivacy,
                       ArrayList<MinimalUserEntity> sharedUsers){
        if(business != null)
            this.businessId = business.getId();
        ArrayList<UploadItem> uploadItems = new ArrayList<>();
        if(mediaItems.size() > 0) {
            for (ImageItem item : mediaItems) {
                // A local video's cover reuses this id and gets its own fresh id as the fourth
                // argument. Remote items below draw new ids instead.
                String media_uuid = UUID.randomUUID().toString();
                // "https" paths also match this prefix, so they are treated as remote too.
                if (!item.path.startsWith("http")) {
                    uploadItems.add(UploadItem.create(item, checkinUuid, media_uuid, ""));
                    if (item.getMimeType().equals("video/mp4")) {
                        // A local video also gets a cover image taken from its first second
                        String videoPath = item.path;
                        MediaMetadataRetriever m = new MediaMetadataRetriever();
                        videoPath = videoPath.replace("file://", "");
                        m.setDataSource(videoPath);
                        // 1000000 microseconds is the one-second mark. OPTION_CLOSEST_SYNC takes
                        // the nearest sync frame, which need not fall exactly at one second.
                        Bitmap vidCover = m.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // The frame is written to storage and its Uri resolved back to a file
                        // path, so the cover uploads like any local photo.
                        Uri uri = ImageUtils.saveBitmap(activity, vidCover);
                        ImageItem coverImage = new ImageItem();
                        coverImage.path = mediaRepository.getFilePathFromUri(uri);
                        coverImage.mimeType = "image/jpeg";
                        uploadItems.add(
                                UploadItem.create(
                                        coverImage,
                                        checkinUuid,
                                        media_uuid,
                                        UUID.randomUUID().toString()
                                )
                        );
                    }
                } else {
                    // A remote video keeps the type that UploadItem.create gives it, while a
                    // remote image is forced to PHOTO below.
                    if (item.getMimeType().equals("video/mp4")) {
                        uploadItems.add(UploadItem.create(item, checkinUuid, UUID.randomUUID().toString(), ""));
                    }else {
                        uploadItems.add(
                                UploadItem.create(
                                        item,
                                        checkinUuid,
                                        UUID.randomUUID().toString(),
                                        ""
                                )
                        );
                        // The item just added is the last in the list, so its source type is set
                        // here.
                        uploadItems.get(uploadItems.size() - 1).src.type = MinimalMediaEntity.MediaType.PHOTO;
                    }
                }
            }
        }

        // Without network nothing is sent and the edit screen reports a load failure.
        if(mediaRepository.isNetworkAvailable()) {
            LatLng businessLocation = business.getLatLng();
            ArrayList<String> userIds = new ArrayList<>();
            // User ids follow the order of sharedUsers, and both lists go into the request.
            for(MinimalUserEntity user:sharedUsers){
                userIds.add(user.getId());
            }

            AddCheckinRequest request = new AddCheckinRequest(businessLocation, business,
                    activity.checkinId, null,
                    businessId, feeling, businessPrivacy,
                    businessLocation.latitude,
                    businessLocation.longitude,
                    description, privacy,
                    sharedUsers,
                    userIds,
                    checkinUuid, uploadItems);
            // businessUuid becomes both id and uuid, and updateCheckin below reads this id back.
            request.setId(businessUuid);
            request.setUuid(businessUuid);
            // onlyMedia turns true as soon as one upload item's uri path does not start with
            // "http". E.g. one remote photo plus one local video gives true, while two remote
            // photos give false.
            boolean onlyMedia = false;
            if(uploadItems.size() > 0){
                for(UploadItem item:uploadItems){
                    if(!item.src.uri.path.startsWith("http")){
                        onlyMedia = true;
                    }
                }
            }
            // Without local files to upload the check-in is updated directly
            if(uploadItems.size() == 0 || !onlyMedia){
                Log.d("add_checkin", ">>>>1");
                ArrayList<MediaInfoEntity> medias = new ArrayList<>();
                String id;
                for(UploadItem item:uploadItems){
                    String text = item.src.uri.path;
                    // The media id is the file name up to its first dot; e.g. ".../abc123.jpg"
                    // gives "abc123", and a name with no dot is kept whole.
                    text = text.substring(text.lastIndexOf("/") + 1);
                    id = text;
                    int index = id.indexOf('.');
                    if (index != -1)
                        id = id.substring(0, index);
                    medias.add(new MediaInfoEntity(id, item.src.type, new MediaSize(
                            item.src.uri.width, item.src.uri.height, (int) item.src.uri.duration
                    )));
                }
                request.setMedias(medias);
                socialRepository.updateCheckin(
                        request.getId(),
                        request.getDescription(),
                        request.getFeeling(),
                        request.getMedias(),
                        request.getPrivacy(),
                        request.getSharedUsers(),
                        new EditCheckinSubmitCallback(this)
                );
                // Services are stopped right after the update call is issued, without waiting for
                // its result.
                activity.stopServices();
            }
            else {
                EventEmitter.startCheckinProcess(request);
                EditCheckinActivity editActivity = (EditCheckinActivity) view;
                editActivity.isSaved = true;
                String id = business.getId();
                String name = business.getName();
                String enName = business.getEnName();
                Objects.requireNonNull(editActivity);
                // Failures while hiding the header or finishing are caught and only printed, so
                // submit still returns normally.
                try {
                    editActivity.binding.headerLayout.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.putExtra("business-id", id);
                    intent.putExtra("business-name", name);
                    intent.putExtra("business-english-name", enName);
                    // hasMedia is always true on this path, because it runs only when a local
                    // upload exists.
                    intent.putExtra("hasMedia", true);
                    editActivity.setResult(Activity.RESULT_OK, intent);
                    editActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else ((EditCheckinActivity) view).onLoadFailed();
    }
}
