/*
 * Holds a single-element array with one Android resource id.
 */
package app.profile.res;

public abstract class ProfileResources {
    public static final int[] resourceIds = {2130969816};
}
