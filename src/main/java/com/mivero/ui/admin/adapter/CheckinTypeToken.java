package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.CheckinEntity;

/**
 * Captures CheckinEntity as a generic type so Gson can parse it.
 */
class CheckinTypeToken extends ol.a_2<CheckinEntity> {
    public CheckinTypeToken(ClipboardAdapter adapter) {}
}
