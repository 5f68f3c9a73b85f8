package drawables;

/**
 * An icon in a table cell: the drawable, its tint (a color or theme attribute resource) and an
 * optional size in dp (null keeps the drawable's own size).
 */
public final class IconSpec {
    public final int iconRes;
    public final int tint;
    public final Integer size;

    public IconSpec(int iconRes, int tint, Integer size) {
        this.iconRes = iconRes;
        this.tint = tint;
        this.size = size;
    }
}
