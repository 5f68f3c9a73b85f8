/*
 * Immutable wrapper for one string; the constructor rejects a null argument through
 * Checks.checkNotNullParameter.
 */
package app.records;

import runtime.Checks;
import strings.StringDecoder;

public final class TextValue {

    public final String value;

    public TextValue(String str) {
        Checks.checkNotNullParameter(str, StringDecoder.decode(-112746702425258L, StringDecoder.keys));
        this.value = str;
    }
}
