/*
 * Wraps a single journey entity behind a getter and setter; the field is null until assigned.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.JourneyEntity;

final public class JourneyResponse  extends  BaseResponse {
private JourneyEntity journey;

public final JourneyEntity getJourney() {
        return this.journey;
        }

public final void setJourney(JourneyEntity journey) {
        this.journey = journey;
        }
        }
