package com.mivero.ui.tour;

import com.mivero.domainv2.entities.common.TermEntity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of a term list (ArrayList of TermEntity), for the all-tours screen's "terms" JSON.
 */
class TourTermsCallback extends TypeToken<ArrayList<TermEntity>> {

    public TourTermsCallback() {
    }

}
