package carousel;

import banner.BannerItem;

/** A carousel item under the name the slider screens use. */
public class SlideItem extends BannerItem {

    public SlideItem(String imageUrl, String text, String caption) {
        super(imageUrl, text, caption);
    }
}
