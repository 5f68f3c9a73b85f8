/*
 * Declares nine shared SerialKind constants for the primitive types and string, each created once
 * in the static initializer. All of them pass the same constructor argument, so that value alone
 * cannot tell them apart; only instance identity can.
 */
package serialization.descriptor;

public final class PrimitiveKind extends SerialKind {

    public static final PrimitiveKind BOOLEAN;

    public static final PrimitiveKind BYTE;

    public static final PrimitiveKind CHAR;

    public static final PrimitiveKind SHORT;

    public static final PrimitiveKind INT;

    public static final PrimitiveKind LONG;

    public static final PrimitiveKind FLOAT;

    public static final PrimitiveKind DOUBLE;

    public static final PrimitiveKind STRING;

    static {
        BOOLEAN = new PrimitiveKind(20);
        BYTE = new PrimitiveKind(20);
        CHAR = new PrimitiveKind(20);
        SHORT = new PrimitiveKind(20);
        INT = new PrimitiveKind(20);
        LONG = new PrimitiveKind(20);
        FLOAT = new PrimitiveKind(20);
        DOUBLE = new PrimitiveKind(20);
        STRING = new PrimitiveKind(20);
    }

    public PrimitiveKind(int i) {
        super(i);
    }
}
