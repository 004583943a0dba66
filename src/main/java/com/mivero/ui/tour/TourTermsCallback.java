package com.mivero.ui.tour;

import com.mivero.domainv2.entities.common.TermEntity;

import java.util.ArrayList;

/**
 * Empty callback. The constructor ignores the listener it is given, so nothing is kept to report
 * terms to.
 */
class TourTermsCallback extends ol.a_2<ArrayList<TermEntity>> {

    public TourTermsCallback(AllToursActivity.AllToursListener listener) {
    }

}
