/*
 * Carries one TopicEntity and a TopicEntity list, the list accepted under either topics or
 * content, and prints itself as JSON.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TopicResponse extends BaseResponse {
    /**
     * Independent of the list; null when absent.
     */
    private TopicEntity topic;
    /**
     * Parsing fills this field from topics or content, and toString always writes it back under
     * topics.
     */
    @SerializedName(alternate = {"content"}, value = "topics")
    private ArrayList<TopicEntity> topics;

    public final TopicEntity getTopic() {
        return this.topic;
    }

    public final ArrayList<TopicEntity> getTopics() {
        return this.topics;
    }

    public final void setTopic(TopicEntity topicEntity) {
        this.topic = topicEntity;
    }

    public final void setTopics(ArrayList<TopicEntity> topics) {
        this.topics = topics;
    }

    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
