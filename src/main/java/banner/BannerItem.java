/*
 * A plain holder whose fields are public and can be set at any time, and the getters return them
 * unchanged. Null texts are allowed, because BannerAdapter hides empty or null texts.
 */
package banner;

/**
 * One page of a banner or image carousel: the image URL and the two texts shown over it.
 */
public class BannerItem {

    public String imageUrl;
    public String text;
    public String caption;

    public BannerItem(String imageUrl, String text, String caption) {
        this.imageUrl = imageUrl;
        this.text = text;
        this.caption = caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getCaption() {
        return caption;
    }
}
