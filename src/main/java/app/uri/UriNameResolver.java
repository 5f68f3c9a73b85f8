package app.uri;

import app.colors.ColorPair;
import app.model3.SortOrder;
import app.style.ColorStyle;
import dev.valnono.adbappcontrol.R;

/** The shared platform helpers (app.platform.UriNameResolver) under the name its callers here use. */
public class UriNameResolver extends app.platform.UriNameResolver {

    private UriNameResolver() {
    }

    /** The colours of a popup of that category: a white icon on the accent colour. */
    public static ColorStyle styleOf(SortOrder category) {
        return new ColorStyle(R.color.white, R.color.accent_color);
    }

    /** Same as styleOf. */
    public static ColorPair colorsFor(SortOrder category) {
        return styleOf(category);
    }
}
