/*
 * Gson type token giving PrimeEntity for parsing prime clipboard rows.
 */
package com.mivero.ui.admin.adapter;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.google.gson.reflect.TypeToken;

class PrimeTypeToken extends TypeToken<PrimeEntity> {
    public PrimeTypeToken(ClipboardAdapter adapter) {}
}
