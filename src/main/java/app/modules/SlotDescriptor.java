package app.modules;

import adb.pairing.SlotScope;

import functions.Callback;

/** Something installed in a scope: prepared from its configuration, then bound to the scope. */
public interface SlotDescriptor {
    /** The key of its configuration in the scope's store and of its value in the slots. */
    Object getKey();

    /** Builds the value from its configuration block. */
    Object create(Callback config);

    /** Binds the prepared value to the scope. */
    void bind(Object prepared, SlotScope scope);
}
