/*
 * Lazily supplies values derived from a console fragment's pendingKey, choosing by the index given
 * at construction: 0 returns ResultChecks.lookup applied to the key, and any other index returns
 * the key itself.
 */
package app.ui3;

import functions.Factory;
import results.ResultChecks;
import runtime.Checks;
import strings.StringDecoder;

public final class StringProvider implements Factory {
    public final int switchIndex;
    public final ConsoleFragment owner;

    public StringProvider(ConsoleFragment consoleFragment, int i) {
        this.switchIndex = i;
        this.owner = consoleFragment;
    }

    @Override
    public final Object call() {
        String[] strArr = StringDecoder.table;
        ConsoleFragment consoleFragment = this.owner;
        switch (this.switchIndex) {
            case 0:
                // Both branches require pendingKey to be set before call(); a null key throws
                // through throwUninitialized instead of returning null.
                String str = consoleFragment.pendingKey;
                if (str != null) {
                    return ResultChecks.lookup(str);
                }
                Checks.throwUninitialized(StringDecoder.decode(-87436460149930L, strArr));
                throw null;
            default:
                String str2 = consoleFragment.pendingKey;
                if (str2 != null) {
                    return str2;
                }
                Checks.throwUninitialized(StringDecoder.decode(-87466524921002L, strArr));
                throw null;
        }
    }
}
