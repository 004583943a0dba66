/*
 * Content kinds that each carry a weight from 1 to 3, which getFullText maps to a localized label
 * through Android resources.
 */
package com.mivero.domainv2.entities.common.prime.enums;

import android.content.res.Resources;

import com.mivero.R;

public enum PrimeType {
    ONLY_BOOK(1),
    ONLY_AUDIO(2),
    AUDIO_BOOK(3);
    
    private final int type;

    private PrimeType(int type) {
        this.type = type;
    }

    public final String getFullText(Resources resources) {
        // A weight of 1 picks only_book and 2 picks only_audio; anything else falls through to
        // audio_book, which here means AUDIO_BOOK's 3.
        return resources.getString(this.type == ONLY_BOOK.getWeight() ? R.string.only_book : this.type == ONLY_AUDIO.getWeight() ? R.string.only_audio : R.string.audio_book);
    }

    public final int getWeight() {
        return this.type;
    }
}
