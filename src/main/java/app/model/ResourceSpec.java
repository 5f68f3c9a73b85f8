/*
 * Immutable description of a keyed resource with a value, tag, optional alias, description,
 * optional order and an enabled flag. Key, value, tag and description are checked for null in that
 * order, so the first null among them throws before any field is assigned. Alias and the boxed
 * order may be null.
 */
package app.model;

import checks.Checks;
import strings.StringDecoder;

public final class ResourceSpec {
    public final String key;
    public final String value;
    public final String tag;
    public final String alias;
    public final String description;
    public final Long order;
    public final boolean enabled;

    public ResourceSpec(String key, String value, String tag, String alias, String description, Long order, boolean enabled) {
        String[] strings = StringDecoder.STRINGS;

        Checks.requireNonNull(key, StringDecoder.decode(-27139414281386L, strings));
        Checks.requireNonNull(value, StringDecoder.decode(-27285443169450L, strings));
        Checks.requireNonNull(tag, StringDecoder.decode(-27233903561898L, strings));
        Checks.requireNonNull(description, StringDecoder.decode(-27276853234858L, strings));

        this.key = key;
        this.value = value;
        this.tag = tag;
        this.alias = alias;
        this.description = description;
        this.order = order;
        this.enabled = enabled;
    }
}
