/*
 * Provides the CLASS, LIST and MAP kind constants, created once at class initialization;
 * SerialDescriptorImpl returns MAP from getKind, and equals compares kinds, so it relies on these
 * shared instances.
 */
package serialization.descriptor;

public final class StructureKind extends SerialKind {

    public static final StructureKind CLASS;

    public static final StructureKind LIST;

    public static final StructureKind MAP;

    static {
        CLASS = new StructureKind(20);
        LIST = new StructureKind(20);
        MAP = new StructureKind(20);
    }

    public StructureKind(int i) {
        super(i);
    }
}
