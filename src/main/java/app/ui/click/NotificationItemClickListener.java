/*
 * Looks up the row's notification by the position captured at bind time and hands it to the main
 * screen as a new intent, with the entity serialized to JSON.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.notification.adapter.NotificationAdapter;

/**
 * Tap on a broadcast row of the notifications list: the main screen opens what the notification
 * points at, the same way as when the notification arrives as a push (page 4 with the entity).
 */
public final class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;

    public NotificationItemClickListener(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The list may have shrunk since the row was bound, so an out-of-range position does
        // nothing instead of throwing.
        if (position < 0 || position >= adapter.notifications.size()) {
            return;
        }
        NotificationEntity notification = adapter.notifications.get(position);
        // Only a MainActivity host can route the intent; any other host ignores the tap.
        if (adapter.activity instanceof MainActivity) {
            ((MainActivity) adapter.activity).onNewIntent(new Intent()
                    .putExtra("page", 4)
                    .putExtra("notificationEntity", new Gson().toJson(notification)));
        }
    }
}
