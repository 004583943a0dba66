/*
 * Response with a list of board entries and a separate rank entry. toString renders the whole
 * object as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BoardResponse
extends BaseResponse {
    /**
     * Gson reads this list from either a "results" or a "board" key and writes it back out as
     * "results".
     */
    @SerializedName(alternate = "board", value = "results")
    private ArrayList<BoardEntity> boards;
    /**
     * The rank has no alternate name, so it maps only to a "rank" key.
     */
    private BoardEntity rank;

    public final ArrayList<BoardEntity> getBoards() {
        return this.boards;
    }

    public final BoardEntity getRank() {
        return this.rank;
    }

    public final void setBoards(ArrayList<BoardEntity> boards) {
        this.boards = boards;
    }

    public final void setRank(BoardEntity rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
