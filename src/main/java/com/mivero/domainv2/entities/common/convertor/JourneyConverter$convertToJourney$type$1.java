/*
 * TypeToken subclass whose getType yields JourneyEntity for JSON reading.
 */
package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.JourneyEntity;

import com.google.gson.reflect.TypeToken;

public final class JourneyConverter$convertToJourney$type$1 extends TypeToken<JourneyEntity> {
}
