/*
 * Holds one event's id, name, image, description and state id as Strings, all null until set.
 */
package com.mivero.data.data_structures;

// A city event.
public class EventEntity {
    private String id;
    private String name;
    private String image;
    private String description;
    /**
     * Kept as a String like BusinessEntity's stateID, so compare the two with equals, not ==.
     */
    private String stateID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }
}
