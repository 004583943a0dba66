/*
 * Fills the activity's hashtag suggestion adapter from a hashtag search response, then sets the
 * adapter on the text field again so the new suggestions show.
 */
package app.checkin;

import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.hendraanggrian.appcompat.widget.Hashtag;

import java.util.ArrayList;
import java.util.Objects;

public class HashtagSearchCallback extends ApiCallback {
	public final CheckinPresenter presenter;

	public HashtagSearchCallback(CheckinPresenter presenter, ResponseCallback errorCallback) {
		super(errorCallback);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object o) {
		SearchHashtagResponse data = (SearchHashtagResponse) o;
		ArrayList<MinimalHashtagEntity> hashTags = data.getHashTags();
		AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
		Objects.requireNonNull(activity);
		// A null list leaves the previous suggestions in place, while an empty list clears them.
		if (hashTags != null) {
			// Clearing first means the adapter holds only this response's tags, in the order
			// returned, each with its name and count.
			activity.hashtagAdapter.clear();
			for (MinimalHashtagEntity hashtag : hashTags) {
				activity.hashtagAdapter.add(new Hashtag(hashtag.getName(), hashtag.getCount()));
			}
			activity.etText.setHashtagAdapter(activity.hashtagAdapter);
		}
	}
}
