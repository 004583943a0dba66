/*
 * Callback with no arguments, run once a location is found.
 */
package com.mivero.controller;

public interface OnLocationFoundListener {
    public void onLocationFound();
}
