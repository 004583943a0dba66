/*
 * Recent-activity item for an added photo, storing the photo's full image address built from the
 * name it is given.
 */
package com.mivero.data.data_structures;

public class AddedPhotoEntity extends RecentActivityEntity {

    private String image;

    public String getImage() {
        return image;
    }

    /**
     * Stores a business-scope image server address rather than the bare name, ending in the name
     * plus .original.jpg; for example, abc ends as name=abc.original.jpg.
     */
    public void setImage(String image) {
        this.image = "http://app-server.example/ImageContent?s=business&name="+image+".original.jpg";
    }
}
