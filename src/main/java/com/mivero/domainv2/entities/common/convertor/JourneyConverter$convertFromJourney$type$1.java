package com.mivero.domainv2.entities.common.convertor;

import com.mivero.domainv2.entities.common.JourneyEntity;

import ol.a_2;

/**
 * Captures JourneyEntity as the runtime type for Gson.
 */
public final class JourneyConverter$convertFromJourney$type$1 extends a_2<JourneyEntity> {
}
