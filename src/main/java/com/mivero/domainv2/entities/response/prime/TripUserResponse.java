/*
 * Holds a list of AnswerEntity items, an exists flag and an int stage, and prints itself as JSON.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.AnswerEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TripUserResponse extends BaseResponse {
    private ArrayList<AnswerEntity> answers;
    private boolean exists;
    /**
     * Primitive int, so an absent stage reads as 0.
     */
    private int stage;

    /**
     * exists starts true, so a parse that runs this constructor leaves it true when the JSON omits
     * exists; only an explicit false clears it.
     */
    public TripUserResponse() {
        this.exists = true;
    }

    public final ArrayList<AnswerEntity> getAnswers() {
        return this.answers;
    }

    public final boolean getExists() {
        return this.exists;
    }

    public final int getStage() {
        return this.stage;
    }

    public final void setAnswers(ArrayList<AnswerEntity> answers) {
        this.answers = answers;
    }

    public final void setExists(boolean exists) {
        this.exists = exists;
    }

    public final void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * exists and stage always appear in the output; answers appears only when it is non-null.
     */
    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
