/*
 * Mutable holder for a cover: ids, an entity type, a link, media, a plan flag, and title and
 * description text, each kept as a list of per-language translations. getLocalName and
 * getLocalDesc reduce those lists to one string by matching each entry's language against the
 * JVM's default locale, so their output changes with Locale.getDefault(). Apart from plan, every
 * field starts null, and no setter here checks for null.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CoverEntity{

    private ArrayList<TranslationEntity> description;
    private String entityId;
    private EntityType entityType;
    private String id;
    private String link;
    private MinimalMediaEntity media;
    private ArrayList<TranslationEntity> title;
    /**
     * Starts true, unlike a plain boolean field, which would default to false.
     */
    private boolean plan = true;

    public final ArrayList<TranslationEntity> getDescription(){
        return this.description;
    }

    public final String getEntityId(){
        return this.entityId;
    }

    public final EntityType getEntityType(){
        return this.entityType;
    }

    public final String getId(){
        return this.id;
    }

    public final String getLink(){
        return this.link;
    }

    /**
     * Walks description in list order and returns the text of the first entry whose language,
     * turned into lower-case text, equals Locale.getDefault().getLanguage(). For example, a
     * language whose text is "EN" becomes "en" and matches an English default locale. Returns an
     * empty string when nothing matches or the list is empty, and throws if description was never
     * set.
     */
    public final String getLocalDesc() {
        ArrayList<TranslationEntity> description = this.description;
        Intrinsics.checkNotNull(description);
        for (TranslationEntity entity : description) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    /**
     * Same lookup as getLocalDesc but over title; returns "" when no entry matches and throws
     * while title is null.
     */
    public final String getLocalName() {
        ArrayList<TranslationEntity> title = this.title;
        Intrinsics.checkNotNull(title);
        for (TranslationEntity entity : title) {
            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), entity.getLanguage().toString().toLowerCase())) {
                return entity.getText();
            }
        }
        return "";
    }

    public final MinimalMediaEntity getMedia(){
        return this.media;
    }

    public final boolean getPlan(){
        return this.plan;
    }

    public final ArrayList<TranslationEntity> getTitle(){
        return this.title;
    }

    public final void setDescription(ArrayList<TranslationEntity> description){
        this.description = description;
    }

    public final void setEntityId(String entityId){
        this.entityId = entityId;
    }

    public final void setEntityType(EntityType entityType){
        this.entityType = entityType;
    }

    public final void setId(String id){
        this.id = id;
    }

    public final void setLink(String link){
        this.link = link;
    }

    public final void setMedia(MinimalMediaEntity media){
        this.media = media;
    }

    public final void setPlan(boolean plan){
        this.plan = plan;
    }

    public final void setTitle(ArrayList<TranslationEntity> title){
        this.title = title;
    }

}
