package app.names;

import kotlinx.serialization.descriptors.SerialKind;

/** Stands for kotlinx.serialization's EnumDescriptor: one element per enum constant name. */
public final class NameCollectorImpl extends NameCollector {
    public NameCollectorImpl(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
