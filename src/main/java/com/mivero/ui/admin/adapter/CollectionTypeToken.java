/*
 * Gson type token whose getType() gives CollectionEntity, so ClipboardAdapter can parse collection
 * rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.google.gson.reflect.TypeToken;

class CollectionTypeToken extends TypeToken<CollectionEntity> {
    public CollectionTypeToken(ClipboardAdapter adapter) {}
}
