/*
 * Has one callback per event, each given the item's position and the item itself. An implementer
 * must provide all three.
 */
package carousel;

import banner.BannerItem;

/** Actions on an ImageCarousel item: it became the current one, it was tapped, or removed. */
public interface BannerItemActionListener {
    void onMove(int position, BannerItem item);

    void onSelect(int position, BannerItem item);

    void onDelete(int position, BannerItem item);
}
