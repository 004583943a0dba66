/*
 * Captures the bar, screen, check-in and callback at construction and forwards them to
 * LikeBar.toggleLike on each tap.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.views.LikeBar;

import app.callbacks.CheckinToggleCallback;

/**
 * Tap on the heart of a LikeBar: the check-in's like is toggled on the bar, which tells the callback.
 */
public final class LikeIconClickListener implements View.OnClickListener {
    public final LikeBar bar;
    public final Activity activity;
    public final CheckinEntity entity;
    public final CheckinToggleCallback callback;

    public LikeIconClickListener(LikeBar bar, Activity activity, CheckinEntity entity, CheckinToggleCallback callback) {
        this.bar = bar;
        this.activity = activity;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The false flag and the null last argument are the same fixed values on every tap; the
        // tapped view itself is not used.
        bar.toggleLike(activity, entity, callback, false, null);
    }
}
