/*
 * Gson type token whose getType() gives CheckinEntity, so ClipboardAdapter can parse check-in
 * rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.google.gson.reflect.TypeToken;

class CheckinTypeToken extends TypeToken<CheckinEntity> {
    public CheckinTypeToken(ClipboardAdapter adapter) {}
}
