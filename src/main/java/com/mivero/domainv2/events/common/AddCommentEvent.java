/*
 * Bundles a CheckinEntity with the Activity and Fragment it is tied to, a position, and an int
 * named def. All five are set once in the constructor and afterwards only read through getters.
 */
package com.mivero.domainv2.events.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mivero.domainv2.entities.common.CheckinEntity;

public class AddCommentEvent {
    /**
     * The constructor accepts null for these without checking. Holding them keeps the Activity and
     * Fragment reachable for as long as this event is kept.
     */
    private Activity activity;
    private Fragment fragment;
    private CheckinEntity entity;
    private int position;
    /**
     * Stored and returned unchanged, and nothing in this class checks its value.
     */
    private int def;

    public AddCommentEvent(Activity activity, Fragment fragment, CheckinEntity entity, int position, int def) {
        this.activity = activity;
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
        this.def = def;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getDef() {
        return def;
    }

    public CheckinEntity getEntity() {
        return entity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getPosition() {
        return position;
    }
}
