/*
 * Holds one fixed integer array with a single attribute id, exposed publicly.
 */
package app.ui.platformattrs;

public abstract class PlatformAttrs {
    public static final int[] androidIds = new int[]{16842948};
}
