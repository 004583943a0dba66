/*
 * Maps the edit screen's privacy popup choices to PrivacyType values on the activity: friends,
 * public or private.
 */
package app.checkin.listeners2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.ui.checkin.EditCheckinActivity;

public final class PrivacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EditCheckinActivity activity;
    public final MenuItem friendsItem;
    public final MenuItem publicItem;
    public final MenuItem privateItem;

    public PrivacyMenuListener(EditCheckinActivity editCheckinActivity, MenuItem friendsItem, MenuItem publicItem, MenuItem privateItem) {
        this.activity = editCheckinActivity;
        this.friendsItem = friendsItem;
        this.publicItem = publicItem;
        this.privateItem = privateItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The checks are separate ifs rather than else-ifs, which matters only if two stored items
        // are the same object; then each matching setPrivacy runs in order and the last one wins.
        if (menuItem == friendsItem) {
            activity.setPrivacy(PrivacyType.FOR_FRIENDS);
        }
        if (menuItem == publicItem) {
            activity.setPrivacy(PrivacyType.PUBLIC);
        }
        if (menuItem == privateItem) {
            activity.setPrivacy(PrivacyType.PRIVATE);
        }
        // Unmatched items still report the click as handled.
        return true;
    }
}
