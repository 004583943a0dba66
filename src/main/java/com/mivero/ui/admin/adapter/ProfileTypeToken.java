package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.ProfileEntity;

/**
 * Captures ProfileEntity as a generic type so Gson can parse it.
 */
class ProfileTypeToken extends ol.a_2<ProfileEntity> {
    public ProfileTypeToken(ClipboardAdapter adapter) {}
}
