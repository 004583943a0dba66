/*
 * Holds one category with a parent id and an integer weight, plus a public isSelected flag that
 * callers toggle directly without an accessor.
 */
package com.mivero.data.data_structures;

// A business category; parent is the id of the parent category.
public class CategoryEntity {
    private String id;
    private String title;
    private String parent;
    private int weight;
    public boolean isSelected;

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

    /**
     * Reads the field that setParent writes, even though the getter and setter names differ.
     */
    public String getParentId() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public CategoryEntity() {
    }

    /**
     * The title comes first and the id second, so swapped arguments land in the wrong fields;
     * parent stays null and weight stays 0.
     */
    public CategoryEntity(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
