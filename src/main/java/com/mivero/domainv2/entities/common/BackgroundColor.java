/*
 * Pairs a colour string with a ColorMode; the constructor and both setters reject null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.ColorMode;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundColor {

    private String color;
    private ColorMode colorMode;

    public BackgroundColor(String color, ColorMode colorMode) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(colorMode, "colorMode");
        this.color = color;
        this.colorMode = colorMode;
    }

    public final String getColor() {
        return this.color;
    }

    /**
     * Parses color as a signed decimal int, so "16711680" gives 16711680. A hex form such as
     * "#FF0000", or a number beyond the int range, throws NumberFormatException.
     */
    public final int getColorInt() {
        return Integer.parseInt(this.color);
    }

    public final ColorMode getColorMode() {
        return this.colorMode;
    }

    public final void setColor(String color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    public final void setColorMode(ColorMode colorMode) {
        Intrinsics.checkNotNullParameter(colorMode, "<set-?>");
        this.colorMode = colorMode;
    }
}
