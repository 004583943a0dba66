/*
 * Gson type token whose getType() gives JourneyEntity, so ClipboardAdapter can parse journey rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.google.gson.reflect.TypeToken;

class JourneyTypeToken extends TypeToken<JourneyEntity> {
    public JourneyTypeToken(ClipboardAdapter adapter) {}
}
