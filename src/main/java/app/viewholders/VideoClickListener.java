/*
 * Click handler with two modes chosen by kind: kind 0 opens a media section's full results through
 * a SearchResultCallback, and any other kind plays a video. For the video, callback holds the path
 * and container holds the parent view whose context starts the player.
 */
package app.viewholders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.JumpUtils;
import app.callbacks.SearchResultCallback;

import com.mivero.domainv2.entities.common.prime.APiEntity;

import java.util.Objects;

public final class VideoClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object callback;
    public final Object container;

    public VideoClickListener(Object owner, Object callback, Object container, int id) {
        this.kind = id;
        this.owner = owner;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {

            String videoPath = (String) this.callback;
            ViewGroup parent = (ViewGroup) this.container;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The flag and path are the only extras, and the player starts with request code 166.
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", videoPath);
            intent.putExtras(bundle);
            // Only the bundle reaches JumpUtils; the Intent is not passed on.
            JumpUtils.startPictureVideoPlayActivity(parent.getContext(), bundle, 166);
            return;
        }

        RecyclerView.ViewHolder holder = (MediaViewHolder) this.owner;
        SearchResultCallback callback = (SearchResultCallback) this.callback;
        APiEntity entity = (APiEntity) this.container;
        // A null owner throws here before any request is made.
        Objects.requireNonNull(holder);
        // Asks for the first 10 results from offset 0, keyed by the holder's layout position.
        callback.onSearchResults(entity.getLocalName(), entity.getProduces(), entity.getAddress(), entity.getQuery(), 0, 10, holder.getLayoutPosition());
    }
}
