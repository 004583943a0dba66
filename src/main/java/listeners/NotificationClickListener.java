/*
 * Click handler that looks up the notification at its stored position in the adapter's list and
 * routes it by type and by host. A follow request goes to the notification fragment; anything else
 * is turned into JSON and handed to the main activity as a new intent.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.enums.NotificationMode;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.adapter.NotificationAdapter;

/**
 * Clicks on a notification row. Kind 0 is a tap on the row: a follow request opens the request
 * list; any other notification is opened by the main screen the same way as when it arrives as a
 * push (page 4 with the entity).
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;
    public final int kind;

    public NotificationClickListener(NotificationAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 does anything; every other kind returns at once.
        switch (kind) {
            case 0: {
                // The position was fixed when the listener was made, so it is checked against the
                // current list size; for example, position 5 in a list of 5 returns without
                // action.
                if (position < 0 || position >= adapter.notifications.size()) {
                    return;
                }
                NotificationEntity notification = adapter.notifications.get(position);
                // A follow request shown outside a NotificationFragment falls through to the
                // main-activity branch; when neither host type matches, the tap does nothing.
                if (notification.getNotificationType() == NotificationMode.RELATION_REQUEST
                        && adapter.fragment instanceof NotificationFragment) {
                    ((NotificationFragment) adapter.fragment).onRequestListClick();
                } else if (adapter.activity instanceof MainActivity) {
                    ((MainActivity) adapter.activity).onNewIntent(new Intent()
                            .putExtra("page", 4)
                            .putExtra("notificationEntity", new Gson().toJson(notification)));
                }
                return;
            }
            default:
                return;
        }
    }
}
