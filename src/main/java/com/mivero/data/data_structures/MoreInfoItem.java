/*
 * Wraps one pair of strings, held as an Android Pair, behind a getter and setter.
 */
package com.mivero.data.data_structures;

import android.util.Pair;

public class MoreInfoItem {
    private Pair<String, String> detailItem;

    public Pair<String, String> getDetailItem() {
        return detailItem;
    }

    public void setDetailItem(Pair<String, String> detailItem) {
        this.detailItem = detailItem;
    }
}
