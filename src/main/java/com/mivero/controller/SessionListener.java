/*
 * Callback the API tasks give SessionHandler so they can repeat a request after renewal.
 */
package com.mivero.controller;

/**When the session requested by SessionHandler is recieved, this interface would be used as
 * the result of this event.*/

public interface SessionListener {
    void OnReceived();
}
