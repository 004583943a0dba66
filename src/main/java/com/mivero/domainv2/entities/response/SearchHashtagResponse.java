/*
 * Holds a list of minimal hashtag entities behind a getter and setter that pass the same list
 * reference in and out; the list is null until set.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.MinimalHashtagEntity;

import java.util.ArrayList;

final public class SearchHashtagResponse extends BaseResponse {
    private ArrayList<MinimalHashtagEntity> hashTags;

    public final ArrayList<MinimalHashtagEntity> getHashTags() {
        return hashTags;
    }

    public final void setHashTags(ArrayList<MinimalHashtagEntity> hashTags) {
       this.hashTags = hashTags;
    }
}
