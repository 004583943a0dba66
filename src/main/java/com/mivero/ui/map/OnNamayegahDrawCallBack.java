/*
 * Callback contract handing a map CameraPosition to one onDraw method.
 */
package com.mivero.ui.map;

import com.google.android.gms.maps.model.CameraPosition;

interface OnNamayegahDrawCallBack {
    void onDraw(CameraPosition position);
}
