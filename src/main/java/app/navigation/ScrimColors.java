/*
 * Holds the alpha channel of one fixed packed ARGB scrim color.
 */
package app.navigation;

import android.graphics.Color;

public abstract class ScrimColors {
    public static final int SCRIM_ALPHA = Color.alpha(-1728053248);
}
