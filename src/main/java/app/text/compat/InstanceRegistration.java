package app.text.compat;

import org.koin.core.instance.SingleInstanceFactory;

import definitions.Definition;

/** A single-instance Koin registration: the factory a module indexed and the definition it came from. */
public final class InstanceRegistration {
    public final SingleInstanceFactory<Object> factory;
    public final Definition definition;

    public InstanceRegistration(SingleInstanceFactory<Object> factory, Definition definition) {
        this.factory = factory;
        this.definition = definition;
    }
}
