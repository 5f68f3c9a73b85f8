/*
 * Pairs an owner object with a label and rejects null for either one.
 */
package app.ui;

import app.internal.Checks;
import app.strings.StringDecoder;

public final class NamedRef {
    public final Object owner;
    public final String label;

    public NamedRef(Object owner, String label) {
        // Both checks run before assignment, so no NamedRef exists with a null owner or a null
        // label.
        Checks.checkNotNull(owner, StringDecoder.decode(-133920891194538L, StringDecoder.table));
        Checks.checkNotNull(label, StringDecoder.decode(-134096984853674L, StringDecoder.table));
        this.owner = owner;
        this.label = label;
    }
}
