/*
 * Strategy the chat lists call to put a picture from a URL into an ImageView.
 */
package com.mivero.controller.chatkit.commons;

import android.widget.ImageView;

/** Loads a picture (an avatar, a dialog photo) into a view of the chat lists. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
