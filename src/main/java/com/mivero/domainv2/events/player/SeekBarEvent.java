/*
 * Carries a player position (an id, an index and a seek value) together with the playing and
 * forService flags, all fixed at construction and read through getters.
 */
package com.mivero.domainv2.events.player;

public class SeekBarEvent {

    private final String id;
    private final boolean playing;
    private final int index;
    private final int seek;
    private final boolean forService;

    /**
     * The constructor takes id, index, seek, playing, forService, which is not the order the
     * fields are declared in.
     */
    public SeekBarEvent(String id, int index, int seek, boolean playing, boolean forService){
        this.id = id;
        this.index = index;
        this.seek = seek;
        this.playing = playing;
        this.forService = forService;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getSeek() {
        return seek;
    }

    public boolean isForService() {
        return forService;
    }

    public boolean isPlaying() {
        return playing;
    }
}
