/*
 * Callback that receives the first slide's bitmap from DetailSlidesAdopter.
 */
package com.mivero.ui.detail;

import android.graphics.Bitmap;

public interface OnFirstImageLoad{
    public void onLoadComplete(Bitmap bitmap);
}
