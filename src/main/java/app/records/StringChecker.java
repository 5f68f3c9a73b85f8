package app.records;

import app.transfer.Helpers;

/** Checks strings with the transfer helpers (ObjectFactory id 1). */
public final class StringChecker {

    public final Helpers helpers;

    public StringChecker(Helpers helpers) {
        this.helpers = helpers;
    }
}
