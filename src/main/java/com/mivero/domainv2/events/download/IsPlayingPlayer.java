/*
 * Carries a playing-or-paused state and a forService flag, both set at construction and only read
 * through getters afterwards.
 */
package com.mivero.domainv2.events.download;

public class IsPlayingPlayer {
    /**
     * true: player isPlaying
     * false: player is Paused
     */
    private boolean playing;
    /**
     * Set only by the constructor and read through isForService.
     */
    private boolean forService;

    public IsPlayingPlayer(boolean playing, boolean forService) {
        this.playing = playing;
        this.forService = forService;
    }

    public boolean isForService() {
        return forService;
    }

    public boolean isPlaying() {
        return playing;
    }
}
