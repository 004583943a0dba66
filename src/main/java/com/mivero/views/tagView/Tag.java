/*
 * Plain data read by TagView when it builds its labels; textSize is in sp and radius in pixels,
 * and new field values show only when TagView rebuilds.
 */
package com.mivero.views.tagView;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One tag of a TagView: its text and how it is drawn. A set background drawable replaces the
 * default rounded layoutColor background.
 */
public class Tag {

    public int id;
    public String text;
    public int tagTextColor = Color.parseColor("#403F3F");
    public float textSize = 13f;
    public int layoutColor = Color.parseColor("#F9F9F9");
    public float radius = 40f;
    public Drawable background;

    public Tag(String text) {
        this.text = text;
    }
}
