/*
 * Gson type token whose getType() gives ProfileEntity, so ClipboardAdapter can parse user rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.google.gson.reflect.TypeToken;

class ProfileTypeToken extends TypeToken<ProfileEntity> {
    public ProfileTypeToken(ClipboardAdapter adapter) {}
}
