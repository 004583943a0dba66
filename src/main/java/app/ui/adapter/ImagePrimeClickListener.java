/*
 * Forwards a click on one image in an ImagePrimeAdapter list to the adapter's listener as a MEDIA
 * query, using the row position captured when this listener was built.
 */
package app.ui.adapter;

import android.view.View;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.prime.adapter.ImagePrimeAdapter;

import app.media2.ImageUtils;

public final class ImagePrimeClickListener implements View.OnClickListener {
    public final ImagePrimeAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The item is looked up at click time, so position must still be a valid index into
        // adapter.items then; its media name becomes a URL through ImageUtils.getMediaUrl.
        adapter.listener.onEntityQueried(EntityType.MEDIA, ImageUtils.getMediaUrl(adapter.items.get(position).getMedia().getMediaName()), position);
    }

    public ImagePrimeClickListener(ImagePrimeAdapter imageprimeadapter, int i) {
        this.adapter = imageprimeadapter;
        this.position = i;
    }
}
