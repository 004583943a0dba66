/*
 * Holds a short id, name, image and tag for a business; nothing here converts between it and
 * BusinessEntity, so callers copy the fields they need.
 */
package com.mivero.data.data_structures;

// A business shown as similar on a detail page.
public class SimilarBusinessEntity {
    private String id;
    private String name;
    private String image;
    private String tag;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
