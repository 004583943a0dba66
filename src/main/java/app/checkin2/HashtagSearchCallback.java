/*
 * Fills the check-in screen's hashtag suggestion adapter from a hashtag search. Each returned
 * hashtag becomes a Hashtag built from its name and use count.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.hendraanggrian.appcompat.widget.Hashtag;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.ui.checkin.CheckinActivity;

import java.util.ArrayList;
import java.util.Objects;

public class HashtagSearchCallback extends ApiCallback
{
    public final CheckinPresenter presenter;

    public HashtagSearchCallback(CheckinPresenter presenter, ResponseCallback callback)
    {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        SearchHashtagResponse searchResponse = (SearchHashtagResponse) response;
        ArrayList<MinimalHashtagEntity> hashTags = searchResponse.getHashTags();
        CheckinActivity activity = (CheckinActivity) presenter.view;
        // presenter.view must be set; a null view throws NullPointerException here, before the
        // adapter is touched.
        Objects.requireNonNull(activity);
        // A null list leaves the old suggestions in place, while an empty list clears them and
        // adds none.
        if (hashTags != null) {
            activity.hashtagAdapter.clear();
            for (MinimalHashtagEntity hashtag : hashTags) {
                activity.hashtagAdapter.add(new Hashtag(hashtag.getName(), hashtag.getCount()));
            }
        }
    }
}
