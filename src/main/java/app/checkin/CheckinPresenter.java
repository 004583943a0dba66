/*
 * Drives the add-check-in screen: it finds the device location, suggests or searches nearby
 * businesses, collects picked media and submits the check-in. submit builds an AddCheckinRequest
 * from the form, this presenter's uuid and selectedMedia. Without media it posts the request
 * directly. With media it hands the request to EventEmitter; when a business is chosen, it first
 * takes a background colour from the first photo or from a video frame. After a server error on
 * the direct post, saveAlreRio stores a local copy. The view and activity fields must be set
 * first, since these methods cast or dereference them without checks.
 */
package app.checkin;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BackgroundColor;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.ColorMode;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.local.Media;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.google.android.gms.maps.model.LatLng;

import app.api.ApiCallback;
import com.mivero.services.EventEmitter;
import app.dispatch2.NotificationCallbackListener;
import gallery.ImageItem;
import locationtracker.LocationProvider;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.media2.MediaUtils;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class CheckinPresenter {
	/**
	 * Callbacks cast this to AddCheckinActivity, so it must be that activity while any request or
	 * location fetch is running.
	 */
	public CheckinView view;
	public final DeviceUtils context;
	/**
	 * The running business suggestion or search. suggestBusinesses and searchBusinesses each
	 * dispose it before starting a new one, so only the latest results reach the list.
	 */
	public Disposable searchDisposable;
	/** The running mention search; a newer query disposes it first. */
	public Disposable userSearchDisposable;
	public final SharedPrefsRepository prefs;
	public final JourneyRepository journeyRepository;
	public final BusinessRepository businessRepository;
	public final AlreRioRepository alreRioRepository;
	public final SocialRepository socialRepository;
	/**
	 * Filled by LocationCallback after a fix. While it is null, loadNearbyBusinesses asks for a
	 * fix before suggesting anything.
	 */
	public LatLng lastLocation;
	public AddCheckinActivity activity;
	/**
	 * Copied into the request and into every upload item. It is not generated in this class, so it
	 * must be set before submit.
	 */
	public String uuid;

	/**
	 * Media picked for the check-in; MediaListCallback appends to it. submit turns it into upload
	 * items, and saveAlreRio copies its files.
	 */
	public ArrayList<ImageItem> selectedMedia = new ArrayList<>();
	/**
	 * Rebuilt on every submit. A video adds two entries, the video and its JPEG thumbnail, and
	 * both share one check-in media uuid.
	 */
	public ArrayList<UploadItem> uploadItems = new ArrayList<>();

	/**
	 * Set by submit from the chosen business, and kept when a later submit passes null.
	 */
	public String businessId;
	public BusinessEntity business;

	/**
	 * Kept by submit so CheckinSubmitCallback can pass the same values to saveAlreRio after a
	 * server error.
	 */
	public PrivacyType privacy;
	public String description;
	public int feeling;
	public ArrayList<MinimalUserEntity> taggedUsers;

	public CheckinPresenter(DeviceUtils context, SharedPrefsRepository prefs, JourneyRepository journeyRepository, BusinessRepository businessRepository, AlreRioRepository alreRioRepository, SocialRepository socialRepository) {
		this.context = context;
		this.prefs = prefs;
		this.journeyRepository = journeyRepository;
		this.businessRepository = businessRepository;
		this.alreRioRepository = alreRioRepository;
		this.socialRepository = socialRepository;
	}

	/**
	 * Uses the cached fix when there is one. Otherwise, if fetchCurrentLocation accepts the
	 * listener, a LocationProvider fetch starts; for a non-negative type, LocationCallback calls
	 * back into this method once lastLocation is set. If the listener is not accepted, the screen
	 * is asked to check its location settings.
	 */
	public void loadNearbyBusinesses(int type, String status) {
		if (lastLocation == null) {
			if (context.fetchCurrentLocation(new NotificationCallbackListener(this, 4))) {
				new LocationProvider(activity, true, true, new LocationCallback(this, type, status));
			} else {
				((AddCheckinActivity) view).checkLocationSettings(status);
			}
		} else {
			suggestBusinesses(lastLocation, type, status);
		}
	}

	public void suggestBusinesses(LatLng location, int type, String status) {
		// With no network the submit error is shown and nothing is sent; any search already
		// running is left as it is.
		if (!context.isNetworkAvailable()) {
			((AddCheckinActivity) view).showSubmitError();
			return;
		}

		// Stored on the activity because submit reads the location from there and does nothing
		// while it is null.
		activity.location = location;
		if (searchDisposable != null) {
			searchDisposable.dispose();
		}
		searchDisposable = businessRepository.suggestBusinesses(location.latitude, location.longitude, type, status, new BusinessSearchCallback(this, view, location, type, status));
	}

	/**
	 * Asks for a fresh fix even when one is cached; the callback then replaces lastLocation.
	 */
	public void requestLocation(int type, String status) {
		new LocationProvider(activity, true, true, new LocationCallback(this, type, status));
	}

	/**
	 * Returns silently when the activity has no location, and shows an error when there is no
	 * network. In both cases business and businessId may already have been updated. taggedUsers
	 * must be non-null, because it is iterated to collect ids.
	 */
	public void submit(BusinessEntity business, String awesomeFreeShitText, PrivacyType privacy, String description, int feeling, ArrayList<MinimalUserEntity> taggedUsers) {
		if (business != null) {
			businessId = business.getId();
			this.business = business;
		}
		if (activity.location == null) {
			return;
		}
		this.privacy = privacy;
		this.description = description;
		this.feeling = feeling;
		this.taggedUsers = taggedUsers;

		// A fresh list on each call, so a repeated submit does not send earlier items twice.
		uploadItems = new ArrayList<>();

		if (selectedMedia.size() > 0) {
			for (ImageItem item : selectedMedia) {
				String checkinMediaUuid = UUID.randomUUID().toString();
				uploadItems.add(UploadItem.create(item, uuid, checkinMediaUuid, ""));
				// Only video/mp4 gets a thumbnail. A frame is saved as an image and uploaded as a
				// second item under the same check-in media uuid, with a random id where the video
				// itself had an empty string. Example: one photo and one mp4 give three upload
				// items.
				if (item.getMimeType().equals("video/mp4")) {
					Bitmap bitmap = extractVideoFrame(item.path);
					Uri thumbUri = ImageUtils.saveBitmapAsUri(activity, bitmap);

					ImageItem thumb = new ImageItem();
					thumb.path = context.getFilePathFromUri(thumbUri);
					thumb.sourceId = item.sourceId;
					thumb.mimeType = "image/jpeg";

					uploadItems.add(UploadItem.create(thumb, uuid, checkinMediaUuid, UUID.randomUUID().toString()));
				}
			}
		}

		if (!context.isNetworkAvailable()) {
			((AddCheckinActivity) view).showSubmitError();
			return;
		}

		LatLng location = activity.location;
		ArrayList<String> usernames = new ArrayList<>();
		// Each entry added to usernames is the tagged user's id.
		for (MinimalUserEntity user : taggedUsers) {
			usernames.add(user.getId());
		}

		AddCheckinRequest addCheckinRequest = new AddCheckinRequest(
				activity.location, business, activity.journeyId, null, businessId,
				description, feeling, location.latitude, location.longitude, awesomeFreeShitText,
				privacy, taggedUsers, usernames, uuid, uploadItems
		);

		alreRioRepository.getCheckin(uuid);
		// With no media the check-in posts immediately; otherwise the request is handed to
		// EventEmitter.startCheckinProcess and the screen finishes without waiting.
		if (uploadItems.size() == 0) {
			Log.d("add_checkin", ">>>>1");
			socialRepository.addCheckin(addCheckinRequest, new CheckinSubmitCallback(this, addCheckinRequest));
			activity.stopCheckinServices();
		} else {
			// With media and a business, the first upload item chooses the journey background
			// colour. A photo goes through Glide and BackgroundColorTarget, so submit returns
			// before the colour is known; a video's frame goes straight to applyBitmapBackground.
			if (business != null) {
				if (selectedMedia.size() > 0) {
					UploadItem firstItem = uploadItems.get(0);
					Media src = firstItem.src;
					if (src.type == MinimalMediaEntity.MediaType.PHOTO) {
						RequestBuilder<Bitmap> bitmap = Glide.with(activity).asBitmap();
						bitmap.load(Uri.fromFile(new File(firstItem.src.uri.path)));
						bitmap.into(new BackgroundColorTarget(this, addCheckinRequest));
					} else {
						applyBitmapBackground(extractVideoFrame(src.uri.path), addCheckinRequest);
					}
				} else {
					EventEmitter.startCheckinProcess(addCheckinRequest);
					AddCheckinActivity checkinView = (AddCheckinActivity) this.view;
					checkinView.checkinSaved = true;
					checkinView.finishWithBusiness(business.getId(), business.getName(), business.getEnName(), true);
				}
			} else {
				// Without a business the upload starts with no background colour set here, and the
				// screen closes through onCheckinSaved.
				EventEmitter.startCheckinProcess(addCheckinRequest);
				AddCheckinActivity checkinView = (AddCheckinActivity) this.view;
				checkinView.checkinSaved = true;
				checkinView.onCheckinSaved();
			}
		}
	}

	public final Bitmap extractVideoFrame(String path) {
		MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
		String url = path.replace("file://", "");
		mediaMetadataRetriever.setDataSource(url);
		return mediaMetadataRetriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
	}

	/**
	 * The vibrant swatch of the bitmap becomes the journey background colour, stored as a decimal
	 * string. It then starts the upload and finishes with the business, so business must be
	 * non-null; it is on both paths from submit.
	 */
	public final void applyBitmapBackground(Bitmap bitmap, AddCheckinRequest addCheckinRequest) {
		// used when there is no picture (null) or it yields no vibrant swatch
		int backgroundColor = 4868682;
		Palette palette = bitmap == null ? null : new Palette.Builder(bitmap).generate();
		Palette.Swatch vibrantSwatch = palette == null ? null : palette.getSwatchForTarget(Target.VIBRANT);
		if (vibrantSwatch != null) {
			backgroundColor = vibrantSwatch.getRgb();
		}
		// Example: a swatch whose getRgb is 16711680 is stored as "16711680" with
		// ColorMode.DECIMAL, and the default is stored as "4868682".
		addCheckinRequest.setJourneyBackgroundColor(new BackgroundColor(backgroundColor + "", ColorMode.DECIMAL));
		EventEmitter.startCheckinProcess(addCheckinRequest);
		AddCheckinActivity checkinView = (AddCheckinActivity) this.view;
		checkinView.checkinSaved = true;
		checkinView.finishWithBusiness(business.getId(), business.getName(), business.getEnName(), true);
	}

	/**
	 * Saves the check-in locally for later and marks whether the post failed. If the activity
	 * already has an offline check-in, that one is deleted and its uuid reused, so a retry keeps
	 * the same identity. The screen then finishes with the saved uuid.
	 */
	public void saveAlreRio(BusinessEntity business, PrivacyType privacy, String text, int feeling, LatLng location, ArrayList<MinimalUserEntity> taggedUsers, boolean checkinFailed) {
		if (activity.checkin != null) {
			alreRioRepository.deleteCheckin(activity.checkin.getOfflineId());
		}
		CheckinEntity checkin = new CheckinEntity();
		checkin.setBusiness(business);
		checkin.setUser(prefs.getProfile());
		checkin.setPrivacy(privacy);
		checkin.setDescription(text);
		checkin.setFeeling(feeling);
		checkin.setMyLocation(location);
		checkin.setHasError(checkinFailed);
		checkin.setUuid(activity.checkin != null ? activity.checkin.getUuid() : UUID.randomUUID().toString());

		// The current time is formatted as a UTC string and parsed back to milliseconds; if
		// parsing fails, the stored date is 0.
		final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		String localDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(c.getTime());
		long timeInMills;
		try {
			Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(localDate);
			timeInMills = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			timeInMills = 0L;
		}
		checkin.setDate(timeInMills);

		ArrayList<String> mediaPaths = new ArrayList<>();
		for (ImageItem image : selectedMedia) {
			InputStream in;
			OutputStream out;
			try {
				// copy the media into the app's files directory
				ContextWrapper cw = new ContextWrapper(activity);
				String imagePath = image.path;
				// A path with no dot gives an empty extension.
				String extension = imagePath.lastIndexOf(".") >= 0 ? imagePath.substring(imagePath.lastIndexOf(".")) : "";
				// The mime type only picks the file prefix: anything starting with "video" gets
				// VIDEO, everything else PHOTO. Example: clip.mp4 of type video/mp4 is copied to
				// <files dir>/VIDEO_<random uuid>.mp4.
				String mimeType = MediaUtils.getMimeType(activity, imagePath);
				String filePrefix = "PHOTO";
				if (mimeType.startsWith("video")) {
					filePrefix = "VIDEO";
				}
				String mediaFilePath = cw.getFilesDir().getPath() + "/" + filePrefix + "_" + UUID.randomUUID().toString() + extension;
				File outputFile = new File(mediaFilePath);
				outputFile.createNewFile();

				File inputFile = new File(imagePath);
				in = new FileInputStream(inputFile);
				out = new FileOutputStream(outputFile);

				// Copies in 1024-byte chunks until read returns -1 at end of file.
				byte[] buffer = new byte[1024];
				int read;
				while ((read = in.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
				in.close();
				out.close();

				mediaPaths.add(mediaFilePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		checkin.setLocalmedias(mediaPaths);
		// A private check-in does not record the tagged users as the people it is shared with.
		if (privacy != PrivacyType.PRIVATE) {
			checkin.setSharedWithUsers(taggedUsers);
		}

		alreRioRepository.addCheckin(checkin);

		((AddCheckinActivity) view).finishWithUuid(checkin.getUuid());
	}

	/**
	 * Searches places for the typed text; offset 0 is a new search, so the list is emptied first
	 * and the results replace it.
	 */
	public void searchPlaces(String query, int offset) {
		if (offset == 0) {
			((AddCheckinActivity) view).nearbyAdapter.clearItems();
		}
		// offset is passed on as the type argument of searchBusinesses.
		searchBusinesses(query, offset);
	}

	/**
	 * Disposes the previous search so only the latest query's results reach the list. It then
	 * searches with status and type, with the other arguments fixed. Each result whose primary tag
	 * has a known category gets that category's icon.
	 */
	public void searchBusinesses(String status, int type) {
		if (searchDisposable != null) {
			searchDisposable.dispose();
		}

		searchDisposable = businessRepository.searchBusinesses(0, 0, "", type, false, status, null, new ApiCallback(view) {
			@Override public void onSuccess(Object o) {
				BusinessesResponse data = (BusinessesResponse) o;
				for (int i = 0; i < data.getResults().size(); i++) {
					String primary = data.getResults().get(i).getPrimaryTag();
					if (primary != null) {
						CategoryEntity category = businessRepository.getCategory(primary);
						if (category != null) {
							data.getResults().get(i).setIcon(category.getIcon());
						}
					}
				}
				((AddCheckinActivity) view).showNearbyBusinesses(data.getResults());
			}
		});
	}
}
