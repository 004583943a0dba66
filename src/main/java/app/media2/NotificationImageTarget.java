/*
 * Glide target that waits for a bitmap to load at its original size, then builds a like
 * notification from it. Once the load finishes, the loaded image is passed to
 * SocialNotifier.showLikeNotification with the stored renderer, bitmap and entity.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivero.domainv2.entities.common.NotificationEntity;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {

    public final SocialNotifier renderer;

    public final Bitmap bitmap;

    public final NotificationEntity entity;

    public NotificationImageTarget(SocialNotifier renderer, Bitmap bitmap, NotificationEntity entity) {
        // Integer.MIN_VALUE is Glide's original-size value for both width and height.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.entity = entity;
    }

    @Override

    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        try {
            // A NullPointerException from building the notification is printed and not rethrown.
            SocialNotifier.showLikeNotification(this.renderer, this.bitmap, resource, this.entity);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
