/*
 * Callback for the two choices the more-options dialog offers: edit and delete.
 */
package com.mivero.ui;

public interface OnMoreOptionSelect {
    void onEditSelected();

    void onDeleteSelected();
}
