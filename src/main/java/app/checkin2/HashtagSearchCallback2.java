/*
 * Replaces the edit screen's hashtag suggestions with the names and counts from a hashtag search
 * response, then sets the adapter on the search input.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.hendraanggrian.appcompat.widget.Hashtag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class HashtagSearchCallback2 extends ApiCallback {
    public final CheckinSubmitter presenter;

    public HashtagSearchCallback2(CheckinSubmitter checkinSubmitter,
                                  ResponseCallback responseCallback) {
        super(responseCallback);
        presenter = checkinSubmitter;
    }

    @Override
    public void onSuccess(Object obj) {
        SearchHashtagResponse searchHashtagResponse = (SearchHashtagResponse) obj;
        EditCheckinView view = presenter.view;
        ArrayList<MinimalHashtagEntity> hashtags = searchHashtagResponse.getHashTags();

        EditCheckinActivity editCheckinActivity = (EditCheckinActivity) view;
        // A null view throws here, before the adapter is touched.
        Objects.requireNonNull(editCheckinActivity);

        // A null hashtag list leaves the current suggestions as they are. An empty list clears
        // them and sets an empty adapter.
        if (hashtags != null) {
            editCheckinActivity.hashtagAdapter.clear();
            Iterator<MinimalHashtagEntity> it = hashtags.iterator();
            while (it.hasNext()) {
                MinimalHashtagEntity next = it.next();
                editCheckinActivity.hashtagAdapter.add(new Hashtag(next.getName(), next.getCount()));
            }

            // The same adapter instance is set on the input after every update.
            editCheckinActivity.binding.searchInput.setHashtagAdapter(editCheckinActivity.hashtagAdapter);

        }
    }
}
