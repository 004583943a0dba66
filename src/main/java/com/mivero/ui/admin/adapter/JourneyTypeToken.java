package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.JourneyEntity;

/**
 * Captures JourneyEntity as a generic type so Gson can parse it.
 */
class JourneyTypeToken extends ol.a_2<JourneyEntity> {
    public JourneyTypeToken(ClipboardAdapter adapter) {}
}
