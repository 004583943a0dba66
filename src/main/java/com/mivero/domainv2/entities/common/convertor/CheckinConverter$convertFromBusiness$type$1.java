package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CheckinEntity;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass of TypeToken kept only so getType yields CheckinEntity.
 */
public final class CheckinConverter$convertFromBusiness$type$1 extends TypeToken<CheckinEntity> {
}
