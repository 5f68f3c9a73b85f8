package highlight;

import app.config.LogTag;
import app.config.SeverityBase;
import app.icons.ResourceHelper;

import java.util.List;

/** The console's styles: one tag per severity, a default tag, and the header and footer tags. */
public final class HelloParams {
    public ResourceHelper resources;
    /** One tag per level, in the order of SeverityBase.sharedConfig. */
    public List tags;
    public Object defaultTag;
    public Object headerTag;
    public Object footerTag;

    /** The style name of a level. */
    public static String levelName(SeverityBase severity) {
        return severity.name;
    }

    /** A colour resource as #RRGGBB. */
    public final String getColor(int colorRes) {
        return String.format("#%06X", resources.context.getColor(colorRes) & 0xFFFFFF);
    }

    /** The tag of a level; the default tag for a level without one. */
    public final LogTag tagFor(SeverityBase severity) {
        int index = SeverityBase.sharedConfig.getValue().indexOf(severity);
        return (LogTag) (index >= 0 && index < tags.size() ? tags.get(index) : defaultTag);
    }
}
