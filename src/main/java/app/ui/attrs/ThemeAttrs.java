/*
 * Holds two fixed integer arrays of attribute ids, exposed as public static final fields.
 */
package app.ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] themeIds = new int[]{2130969294, 2130969790};
    public static final int[] styleableIds = new int[]{16842931, 2130969310, 2130969311, 2130969312, 2130969361, 2130969374, 2130969375};
}
