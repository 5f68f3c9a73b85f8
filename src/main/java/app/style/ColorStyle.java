package app.style;

import app.colors.ColorPair;

/** A category's colour pair (app.colors.ColorPair) under the name the popup list uses. */
public final class ColorStyle extends ColorPair {
    public ColorStyle(int iconColor, int backgroundColor) {
        super(iconColor, backgroundColor);
    }
}
