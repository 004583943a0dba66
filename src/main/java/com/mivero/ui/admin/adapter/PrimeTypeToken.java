package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;

/**
 * Captures PrimeEntity as a generic type so Gson can parse it.
 */
class PrimeTypeToken extends ol.a_2<PrimeEntity> {
    public PrimeTypeToken(ClipboardAdapter adapter) {}
}
