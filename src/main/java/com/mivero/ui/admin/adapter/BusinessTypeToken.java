package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.BusinessEntity;

/**
 * Captures BusinessEntity as a generic type so Gson can parse it.
 */
class BusinessTypeToken extends ol.a_2<BusinessEntity> {
    public BusinessTypeToken(ClipboardAdapter adapter) {}
}
