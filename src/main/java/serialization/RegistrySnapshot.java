package serialization;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for com.google.crypto.tink.internal.SerializationRegistry as its decompiled callers read
 * it: the registered serializers and parsers by index.
 */
public class RegistrySnapshot {
    public final Map<WriterIndex, KeyWriter> keySerializers;
    public final Map<ReaderIndex, KeyReader> keyParsers;
    public final Map<WriterIndex, ParamsWriter> parametersSerializers;
    public final Map<ReaderIndex, ParamsReader> parametersParsers;

    public RegistrySnapshot(Map<WriterIndex, KeyWriter> keySerializers, Map<ReaderIndex, KeyReader> keyParsers, Map<WriterIndex, ParamsWriter> parametersSerializers, Map<ReaderIndex, ParamsReader> parametersParsers) {
        this.keySerializers = new HashMap<>(keySerializers);
        this.keyParsers = new HashMap<>(keyParsers);
        this.parametersSerializers = new HashMap<>(parametersSerializers);
        this.parametersParsers = new HashMap<>(parametersParsers);
    }
}
