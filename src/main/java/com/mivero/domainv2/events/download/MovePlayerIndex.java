/*
 * Carries an id, an integer index and a forService flag, all set by the constructor. The index is
 * not checked against any range here.
 */
package com.mivero.domainv2.events.download;

public class MovePlayerIndex {
    private final String id;
    private final int index;
    /**
     * The field is not declared final, but nothing changes it after construction because there is
     * no setter.
     */
    private boolean forService;

    public MovePlayerIndex(String id, int index, boolean forService) {
        this.id = id;
        this.index = index;
        this.forService = forService;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public boolean isForService() {
        return forService;
    }
}
