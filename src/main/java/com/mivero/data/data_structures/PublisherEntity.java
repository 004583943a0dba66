/*
 * Holds a publisher's id, title, address and tag as Strings, all null until set; a BookEntity
 * refers to one of these through its publisherEntity field.
 */
package com.mivero.data.data_structures;

// The publisher of a book.
public class PublisherEntity {
    private String id;
    private String title;
    private String address;
    private String tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
