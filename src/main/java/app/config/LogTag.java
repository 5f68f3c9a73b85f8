package app.config;

import android.text.TextUtils;

/**
 * One console style: a name and its colour, background, weight and decoration. The view model
 * reads the same values as category (colour), message (background) and lineNumber (weight).
 */
public final class LogTag {
    public final String name;
    public final String color;
    public final String background;
    public final int weight;
    public final String decoration;
    public final String category;
    public final String message;
    public final int lineNumber;

    public LogTag(String name, String color, String background, int weight) {
        this(name, color, background, weight, null);
    }

    public LogTag(String name, String color, String background, int weight, String decoration) {
        this.name = name;
        this.color = color;
        this.background = background;
        this.weight = weight;
        this.decoration = decoration;
        this.category = color;
        this.message = background;
        this.lineNumber = weight;
    }

    /** The line, HTML-escaped, in a span of this style. */
    public final String format(String line) {
        return "<span class=\"" + this.name + "\">" + TextUtils.htmlEncode(line) + "</span>";
    }
}
