/*
 * Immutable holder for one string, with no null check on it.
 */
package app.ui4;

public final class TextValue {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }
}
