package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.TourEntity;

/**
 * Captures TourEntity as a generic type so Gson can parse it.
 */
class TourTypeToken extends ol.a_2<TourEntity> {
    public TourTypeToken(ClipboardAdapter adapter) {}
}
