/*
 * Holds a list of slide entities read from a "results" or "slides" key and renders itself as JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.SlideEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

final public class SlidesResponse  extends BaseResponse {

    /**
     * Serialization writes "results"; on reading either key fills the list, which stays null if
     * both are absent.
     */
    @SerializedName(value = "results" ,alternate = "slides")
    private ArrayList<SlideEntity> slides;

    public final ArrayList<SlideEntity> getSlides() {
        return slides;
    }

    public final void setSlides(ArrayList<SlideEntity> slides) {
        this.slides = slides;
    }

    @Override
    public String toString() {

        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
