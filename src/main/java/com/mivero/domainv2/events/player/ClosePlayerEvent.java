/*
 * Carries one flag, forService, fixed at construction and read through isForService.
 */
package com.mivero.domainv2.events.player;

public class ClosePlayerEvent {

    private boolean forService;

    public ClosePlayerEvent(boolean forService){
        this.forService = forService;
    }

    public boolean isForService() {
        return forService;
    }
}
