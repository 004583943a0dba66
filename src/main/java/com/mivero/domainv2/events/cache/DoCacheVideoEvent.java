/*
 * Immutable event carrying one URL string, set once in the constructor.
 */
package com.mivero.domainv2.events.cache;

public class DoCacheVideoEvent {
    public final String url;

    public DoCacheVideoEvent(String url) {
        this.url = url;
    }
}
