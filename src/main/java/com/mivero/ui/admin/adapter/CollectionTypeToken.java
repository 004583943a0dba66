package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.CollectionEntity;

/**
 * Captures CollectionEntity as a generic type so Gson can parse it.
 */
class CollectionTypeToken extends ol.a_2<CollectionEntity> {
    public CollectionTypeToken(ClipboardAdapter adapter) {}
}
