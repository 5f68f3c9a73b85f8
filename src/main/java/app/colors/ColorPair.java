package app.colors;

/** The two colour resources of a notification category: the icon tint and the frame tint. */
public class ColorPair {
    public final int iconColor;
    public final int backgroundColor;

    public ColorPair(int iconColor, int backgroundColor) {
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
    }
}
