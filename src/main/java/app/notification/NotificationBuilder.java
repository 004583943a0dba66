/*
 * Lets callers fill a plain Notification's icon and vibrate fields, a channel id and extra flag
 * bits, which build() copies into the builder before building; changes made after build() reach
 * only the next build.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose notification fields (icon, vibrate), channel id and flags can be
 * set directly; they are applied when the notification is built.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public String channelId;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
    }

    public void setFlag(int mask, boolean value) {
        if (value) flags |= mask;
        else flags &= ~mask;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setVibrate(notification.vibrate);
        if (channelId != null) setChannelId(channelId);
        Notification built = super.build();
        // Bits are only ORed in, so clearing a mask with setFlag cannot remove a flag the compat
        // builder itself set.
        built.flags |= flags;
        return built;
    }
}
