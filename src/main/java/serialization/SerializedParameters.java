package serialization;

/** Stands for com.google.crypto.tink.internal.ProtoParametersSerialization: the kind of serialization parameters are written to. */
public class SerializedParameters {
}
