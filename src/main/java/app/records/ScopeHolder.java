/*
 * Immutable holder that keeps the ConfigStore passed to its constructor in the scope field.
 */
package app.records;

import app.library.ConfigStore;
import strings.StringDecoder;

public final class ScopeHolder {

    public final ConfigStore scope;

    public ScopeHolder(ConfigStore configStore) {
        StringDecoder.decode(-107777425263786L, StringDecoder.keys);
        this.scope = configStore;
    }
}
