/*
 * Mutable holder for one page: its text, an optional audio track, lists of media and maps, the
 * entities it contains, a topic and a prime id. The downloaded and sample flags and localPath are
 * set independently, and no method here keeps them consistent with each other. The four string
 * fields start empty and reject null in their setters, while audio, topic and the three lists
 * start null and accept null.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PageEntity {


    private String id="";

    private MinimalMediaEntity audio;

    /**
     * Null until set, so callers must check before iterating.
     */
    private ArrayList<ContainedEntity> containedEntities;

    /**
     * Defaults to false; setting it does not touch localPath.
     */
    private boolean downloaded;

    /**
     * Null until set; kept separate from medias even though both hold MinimalMediaEntity items.
     */
    private ArrayList<MinimalMediaEntity> maps;

    private ArrayList<MinimalMediaEntity> medias;

    private String primeId="";

    private boolean sample;

    private String text="";

    /**
     * May be null, because setTopic performs no check.
     */
    private TopicEntity topic;

    /**
     * Starts empty, so an unset path reads as "" rather than null.
     */
    private String localPath="";


    public final MinimalMediaEntity getAudio() {
        return this.audio;
    }

    public final ArrayList<ContainedEntity> getContainedEntities() {
        return this.containedEntities;
    }

    public final boolean getDownloaded() {
        return this.downloaded;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final ArrayList<MinimalMediaEntity> getMaps() {
        return this.maps;
    }

    public final ArrayList<MinimalMediaEntity> getMedias() {
        return this.medias;
    }

    public final String getPrimeId() {
        return this.primeId;
    }

    public final boolean getSample() {
        return this.sample;
    }

    public final String getText() {
        return this.text;
    }

    public final TopicEntity getTopic() {
        return this.topic;
    }

    public final void setAudio(MinimalMediaEntity audio) {
        this.audio = audio;
    }

    public final void setContainedEntities(ArrayList<ContainedEntity> containedEntities) {
        this.containedEntities = containedEntities;
    }

    public final void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLocalPath(String localPath) {
        Intrinsics.checkNotNullParameter(localPath, "<set-?>");
        this.localPath = localPath;
    }

    public final void setMaps(ArrayList<MinimalMediaEntity> maps) {
        this.maps = maps;
    }

    public final void setMedias(ArrayList<MinimalMediaEntity> medias) {
        this.medias = medias;
    }

    public final void setPrimeId(String primeId) {
        Intrinsics.checkNotNullParameter(primeId, "<set-?>");
        this.primeId = primeId;
    }

    public final void setSample(boolean sample) {
        this.sample = sample;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTopic(TopicEntity topic) {
        this.topic = topic;
    }

}
