package app.names;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor; add names an element. */
public class NameCollector extends PluginGeneratedSerialDescriptor {
    public NameCollector(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    public final void add(String name) {
        addElement(name, false);
    }
}
