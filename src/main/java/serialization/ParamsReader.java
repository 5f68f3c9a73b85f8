package serialization;

import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.util.Bytes;

/** Stands for com.google.crypto.tink.internal.ParametersParser under the names its callers use. */
public class ParamsReader {
    /** The Tink parser this stands for. */
    public final ParametersParser parser;
    /** The type URL, as bytes, of the serializations it parses. */
    public final Bytes objectIdentifier;

    public ParamsReader(ParametersParser parser) {
        this.parser = parser;
        this.objectIdentifier = parser.getObjectIdentifier();
    }
}
