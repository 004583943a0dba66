/*
 * Supplies Gson with the generic type ArrayList<TermEntity> through an anonymous-style subclass,
 * so a JSON array of terms parses into that list.
 */
package com.mivero.ui.tour.filter;

import com.mivero.domainv2.entities.common.TermEntity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TermListTypeToken extends TypeToken<ArrayList<TermEntity>> {
    public TermListTypeToken(TourFilterActivity activity) {}
}
