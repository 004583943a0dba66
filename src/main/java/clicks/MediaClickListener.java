/*
 * Click listener for one picture in a book page's resource list. Each constructor takes the
 * adapter's resource list and query callback plus the row position. A tap reports EntityType.MEDIA
 * to the callback, with that resource's media name and position.
 */
package clicks;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter1;

import java.util.List;

import app.callbacks.EntityQueryCallback;

// A tap on a picture of a book page's resource list: the adapter's listener opens the media
// (EntityType.MEDIA with the media name) at that position.
public final class MediaClickListener implements View.OnClickListener {

    public final List<BookResourceEntity> resources;
    public final EntityQueryCallback listener;
    public final int position;

    public MediaClickListener(ImageResourceAdapter adapter, int position, int kind) {
        // The list reference is taken when the listener is built, so if the adapter later assigns
        // a new list, this listener still reads the old one.
        this.resources = adapter.resources;
        this.listener = adapter.listener;
        this.position = position;
    }

    public MediaClickListener(ImageResourceAdapter1 adapter, int position) {
        this.resources = adapter.resources;
        this.listener = adapter.listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Without a callback the tap is ignored.
        if (listener == null) return;
        BookResourceEntity resource = resources.get(position);
        listener.onEntityQueried(EntityType.MEDIA, resource.getMediaEntity().getMediaName(), position);
    }
}
