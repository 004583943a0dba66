/*
 * Gson type token giving TourEntity for parsing tour clipboard rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.TourEntity;
import com.google.gson.reflect.TypeToken;

class TourTypeToken extends TypeToken<TourEntity> {
    public TourTypeToken(ClipboardAdapter adapter) {}
}
