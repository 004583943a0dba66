/*
 * Holds the four strings shown for one suggestion: name, tag, image and address. It has no id or
 * distance, so none of the SortUtils methods accept it.
 */
package com.mivero.data.data_structures;

// A business suggestion while typing.
public class BusinessAutoCompleteItem {
    private String name;
    private String tag;
    private String image;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
