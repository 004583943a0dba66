/*
 * Binds the business activity to the feed and media adapters' listener interfaces; the class body
 * declares no methods of its own and only keeps the activity reference.
 */
package business.actions;

import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileMediaAdapter;

public final class MediaAdapterListener implements BusinessFeedAdapter.OnFeedActionListener, BusinessFeedAdapter.OnMediaPageListener, ProfileMediaAdapter.MediaClickListener {
    public final BusinessActivity activity;

    public MediaAdapterListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }
}
