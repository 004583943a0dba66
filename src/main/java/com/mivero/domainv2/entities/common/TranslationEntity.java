/*
 * Pairs a text with its language, limited to the EN and FA values of the nested enum. Fields start
 * as EN and empty text, and both setters reject null, so neither field is ever null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationEntity {
    private Language language = Language.EN;
    private String text = "";

    public enum Language {
        EN,
        FA
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
