/*
 * Pairs a journey with a text note and forms one entry of CollectionEntity's journeys list. text
 * starts as "" and setText rejects null; journey may be null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public class CollectionJourneyEntity {
    private JourneyEntity journey;
    private String text = "";

    public final JourneyEntity getJourney() {
        return this.journey;
    }

    public final String getText() {
        return this.text;
    }

    public final void setJourney(JourneyEntity journey) {
        this.journey = journey;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
