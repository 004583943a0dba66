/*
 * Gson type token whose getType() gives BusinessEntity, so ClipboardAdapter can parse business
 * rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.google.gson.reflect.TypeToken;

class BusinessTypeToken extends TypeToken<BusinessEntity> {
    public BusinessTypeToken(ClipboardAdapter adapter) {}
}
