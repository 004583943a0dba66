/*
 * TypeToken subclass that lets getType return CheckinEntity when CheckinConverter parses.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.CheckinEntity;

import com.google.gson.reflect.TypeToken;

public final class CheckinConverter$convertToBusiness$type$1 extends TypeToken<CheckinEntity> {
}
