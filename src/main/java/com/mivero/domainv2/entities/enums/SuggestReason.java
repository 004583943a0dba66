/*
 * Suggestion reasons, serialized by Gson under their own names; getValue turns a reason into text
 * from the app's string resources.
 */
package com.mivero.domainv2.entities.enums;

import android.content.Context;

import com.mivero.R;

import com.google.gson.annotations.SerializedName;

public enum SuggestReason {

    @SerializedName("CONTACTS")
    CONTACTS,

    @SerializedName("INTEREST")
    INTEREST,

    @SerializedName("MUTUAL")
    MUTUAL,

    @SerializedName("NEW")
    NEW;

    /**
     * Resolves through the given Context's resources; NEW, and any reason not matched earlier in
     * the chain, maps to new_signup.
     */
    public String getValue(Context context) {
        return context.getString(this == CONTACTS ? R.string.contacts :
                this == INTEREST ? R.string.interest :
                        this == MUTUAL ? R.string.mutual : R.string.new_signup);

    }
}
