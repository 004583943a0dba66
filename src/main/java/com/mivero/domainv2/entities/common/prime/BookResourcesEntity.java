/*
 * Groups a TopicEntity with the BookResourceEntity items under it. The list is held by reference,
 * so changes to the list passed in or returned by getResources show up here.
 */
package com.mivero.domainv2.entities.common.prime;

import java.util.ArrayList;

public final class BookResourcesEntity {

    private TopicEntity topic;

    private ArrayList<BookResourceEntity> resources;

    public BookResourcesEntity(TopicEntity topic, ArrayList<BookResourceEntity> resources) {
        this.topic = topic;
        this.resources = resources;
    }

    public final ArrayList<BookResourceEntity> getResources() {
        return this.resources;
    }

    public final TopicEntity getTopic() {
        return this.topic;
    }

    public final void setResources(ArrayList<BookResourceEntity> resources) {
        this.resources = resources;
    }

    public final void setTopic(TopicEntity topic) {
        this.topic = topic;
    }

}
