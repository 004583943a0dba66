/*
 * Maps a click in the privacy popup menu to the check-in screen's privacy setting; the three
 * stored menu items stand for friends-only, public and private.
 */
package app.ui.listener;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.ui.add_checkin.AddCheckinActivity;

/**
 * Custom click listener for privacy menu items.
 */
public final class PrivacyMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final AddCheckinActivity activity;
    public final MenuItem friendsItem;
    public final MenuItem publicItem;
    public final MenuItem privateItem;

    public PrivacyMenuItemListener(AddCheckinActivity activity,
                                   MenuItem friendsItem, MenuItem publicItem, MenuItem privateItem) {
        this.activity = activity;
        this.friendsItem = friendsItem;
        this.publicItem = publicItem;
        this.privateItem = privateItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Items are compared by reference, so the listener must hold the same MenuItem objects the
        // popup shows; a click on any other item changes nothing.
        if (item == this.friendsItem) {
            this.activity.setPrivacy(PrivacyType.FOR_FRIENDS);
        }
        if (item == this.publicItem) {
            this.activity.setPrivacy(PrivacyType.PUBLIC);
        }
        if (item == this.privateItem) {
            this.activity.setPrivacy(PrivacyType.PRIVATE);
        }
        // Returns true for every item, so the click counts as handled even when no privacy was
        // set.
        return true;
    }
}
