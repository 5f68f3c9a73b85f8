package entries;

import java.util.HashMap;

import definitions.Definition;

/** A scoped instance factory: its definition and the instance it made for each scope id. */
public final class ScopeEntry {
    public final Definition definition;
    public final HashMap values = new HashMap();

    public ScopeEntry(Definition definition) {
        this.definition = definition;
    }
}
