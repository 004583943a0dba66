/*
 * Argument-free callback signalled when a location has been found.
 */
package com.mivero.utils;

public interface OnLocationFoundListener {
    void onLocationFound();
}
