/*
 * One search result: text, image, SearchType, id and description, plus an ethRequested flag. The
 * no-argument constructor leaves every field null or false. The five-argument constructor fills
 * everything except ethRequested, which only setEthRequested changes.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.SearchType;

public final class SearchItemEntity {

    public SearchItemEntity() {}

    /**
     * Arguments are taken as text, image, type, id, description. id and description are both
     * Strings, so swapping them at a call site still compiles and silently stores each in the
     * other field.
     */
    public SearchItemEntity(String text, String image, SearchType type, String id, String description) {
        this.text = text;
        this.image = image;
        this.type = type;
        this.id = id;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Starts false under both constructors and changes only through setEthRequested.
     */
    public final boolean getEthRequested() {
        return this.ethRequested;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getText() {
        return this.text;
    }

    public final SearchType getType() {
        return this.type;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEthRequested(boolean ethRequested) {
        this.ethRequested = ethRequested;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setType(SearchType type) {
        this.type = type;
    }

    private String text;

    private String image;

    private SearchType type;

    private String id;

    private String description;

    private boolean ethRequested;

}
