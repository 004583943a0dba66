/*
 * Fills the edit check-in screen from a loaded check-in, or in edit mode hands the check-in back
 * to the caller. Before either path, the business gets the icon of the repository category that
 * matches its primary tag. Outside edit mode, the code copies place, duration, privacy,
 * description and journey into EditCheckinActivity's fields and views. It then converts each media
 * entry to an ImageItem, appends it to the submitter's mediaItems and shows it.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import app.network.callback.ResponseCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.google.gson.Gson;
import formatting.DurationFormatter;
import gallery.ImageItem;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class EditCheckinLoadCallback extends ApiCallback {
    /**
     * The submitter's repository supplies categories, and its view must be an EditCheckinActivity.
     */
    public final CheckinSubmitter presenter;
    public final boolean           edit;

    public EditCheckinLoadCallback(CheckinSubmitter checkinSubmitter,
                                   ResponseCallback responseCallback,
                                   boolean edit) {
        super(responseCallback);
        presenter = checkinSubmitter;
        this.edit = edit;
    }

    @Override
    public void onSuccess(Object obj) {
        CheckinResponse checkinResponse = (CheckinResponse) obj;
        // A business with no primary tag, or with a tag that has no category, keeps its current
        // icon.
        if (checkinResponse.getCheckIn().getBusiness().getPrimaryTag() != null) {
            CategoryEntity category = presenter.businessRepository.getCategory(checkinResponse.getCheckIn().getBusiness().getPrimaryTag());
            if (category != null) {
                checkinResponse.getCheckIn().getBusiness().setIcon(category.getIcon());
            }
        }
        EditCheckinView view = presenter.view;
        CheckinEntity checkIn = checkinResponse.getCheckIn();
        EditCheckinActivity editCheckinActivity = (EditCheckinActivity) view;
        // A null view throws NullPointerException here, before any screen state changes.
        Objects.requireNonNull(editCheckinActivity);
        // In edit mode the caller gets the list position it passed in (0 if absent) plus the
        // check-in as Gson JSON, with RESULT_OK; nothing below runs.
        if (edit) {
            Intent intent = new Intent();
            intent.putExtra("position", editCheckinActivity.getIntent().getIntExtra("position", 0));
            intent.putExtra("checkinEntity", new Gson().toJson(checkIn));
            editCheckinActivity.setResult(Activity.RESULT_OK, intent);
            editCheckinActivity.finish();
            return;
        }
        editCheckinActivity.checkin = checkIn;
        // Place is set only when a business is present. The count text then shows the business's
        // local name in blue, with a blue clear icon.
        if (!(checkIn == null || checkIn.getBusiness() == null)) {
            editCheckinActivity.place = editCheckinActivity.checkin.getBusiness();
            BusinessEntity business = editCheckinActivity.place;
            editCheckinActivity.place = business;
            editCheckinActivity.binding.countText.setText(business.getLocalName());
            editCheckinActivity.binding.countText.setTextColor(editCheckinActivity.getResources().getColor(R.color.blue));
            editCheckinActivity.binding.clearIcon.setColorFilter(ContextCompat.getColor(editCheckinActivity, R.color.blue), PorterDuff.Mode.MULTIPLY);
            editCheckinActivity.hideCurrentKeyboard();
        }
        // If the business id matches the id passed here, the count text shows the Without_place
        // string. Otherwise DurationFormatter binds the duration into it. Either way, the local
        // name written above is replaced.
        if (CollectionUtils.hasBusinessId(checkIn, "000000000000")) {
            editCheckinActivity.binding.countText.setText(R.string.Without_place);
        } else {
            DurationFormatter.bindDuration(checkIn, editCheckinActivity.binding.countText);
        }
        editCheckinActivity.setPrivacy(checkIn.getPrivacy());
        editCheckinActivity.binding.searchInput.setText(checkIn.getDescription());
        if (checkIn.getJourney() != null) {
            JourneyEntity journey = checkIn.getJourney();
            // The journey's id goes into the activity's checkinId field, and the title and back
            // button are tinted blue.
            editCheckinActivity.checkinId = journey.getId();
            editCheckinActivity.binding.titleText.setText(journey.getTitle());
            editCheckinActivity.binding.titleText.setTextColor(editCheckinActivity.getResources().getColor(R.color.blue));
            editCheckinActivity.binding.backButton.setColorFilter(ContextCompat.getColor(editCheckinActivity, R.color.blue), PorterDuff.Mode.MULTIPLY);
        } else {
            // The journey row is hidden when there is no journey.
            editCheckinActivity.binding.contentLayout.setVisibility(View.GONE);
        }
        // The media go to the activity's own presenter. medias must be non-null, or the iterator
        // call throws.
        CheckinSubmitter checkinSubmitter = editCheckinActivity.presenter;
        ArrayList<MinimalMediaEntity> medias = checkIn.getMedias();
        Objects.requireNonNull(checkinSubmitter);
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        Iterator<MinimalMediaEntity> it = medias.iterator();
        while (it.hasNext()) {
            MinimalMediaEntity next = it.next();
            ImageItem imageItem = new ImageItem();
            // Videos get a thumbnail path, video/mp4 and the media length. Images get their image
            // URL and image/jpeg but no size. getMediaSize must be non-null for both.
            if (next.isVideo()) {
                imageItem.path = ImageUtils.getVideoThumbnailPath(next.getMediaName());
                imageItem.mimeType = "video/mp4";
                imageItem.size = next.getMediaSize().getLength();
            } else {
                imageItem.mimeType = "image/jpeg";
                imageItem.path = ImageUtils.getImageUrl(next.getMediaName());
            }
            imageItem.width = next.getMediaSize().getWidth();
            imageItem.height = next.getMediaSize().getHeight();
            arrayList.add(imageItem);
        }
        // addAll appends, so items from an earlier load stay in mediaItems. The same list is then
        // shown through showReplies.
        checkinSubmitter.mediaItems.addAll(arrayList);
        ((EditCheckinActivity) checkinSubmitter.view).showReplies(arrayList);
    }
}
