/*
 * The list is a raw List, so implementations cast its entries themselves.
 */
package picker;

import java.util.List;

/**
 * Receives the media the user picked (gallery.ImageItem entries), or hears that nothing was picked.
 */
public interface MediaListener {
    void onMediaList(List selectedMedia);

    void onEmpty();
}
