/*
 * Holds one book's text fields and its PublisherEntity, all null until set. The price is a String,
 * so it keeps whatever text was given and must be parsed before any sum or comparison.
 */
package com.mivero.data.data_structures;

// A book of the book-fair event.
public class BookEntity {
    private String id;
    private String title;
    private String language;
    private String author;
    private String description;
    private String price;
    /**
     * The getter hands back this same object, so edits made through it show up in this book.
     */
    private PublisherEntity publisherEntity;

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public PublisherEntity getPublisherEntity() {
        return publisherEntity;
    }

    public void setPublisherEntity(PublisherEntity publisherEntity) {
        this.publisherEntity = publisherEntity;
    }
}
