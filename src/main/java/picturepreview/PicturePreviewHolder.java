/*
 * Holds a listener typed by the empty OnMediaPlayListener interface; nothing is called on it here.
 */
package picturepreview;

/**
 * Page of the picture preview: a tap on the page is passed to its listener, the preview screen.
 */
public class PicturePreviewHolder {
    /** The screen that shows the previewed media. */
    public interface OnMediaPlayListener {
    }

    public OnMediaPlayListener listener;
}
