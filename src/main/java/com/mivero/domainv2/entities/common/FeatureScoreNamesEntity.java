/*
 * Carries a named score with an optional English name, and getLocalName picks which of the two
 * names to show from the device's default locale.
 */
package com.mivero.domainv2.entities.common;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class FeatureScoreNamesEntity {
    private String name;
    private int score;
    private String enName;

    /**
     * Under an English default locale this returns enName, or name when enName is null. Under any
     * other language, for example German, it returns name.
     */
    public final String getLocalName() {
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.ENGLISH.getLanguage())) {
            String localName;
            return (localName = this.enName) != null ? localName : this.name;
        } else {
            return this.name;
        }
    }
}
