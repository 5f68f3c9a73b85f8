package adb.pairing;

import app.scope.SlotHolder;

/** A scope with the configurations of what is installed in it (store) and what is installed (slots). */
public final class SlotScope {
    public final SlotHolder store = new SlotHolder();
    public final SlotHolder slots = new SlotHolder();
}
