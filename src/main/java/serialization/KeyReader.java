package serialization;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.util.Bytes;

/** Stands for com.google.crypto.tink.internal.KeyParser under the names its callers use. */
public class KeyReader {
    /** The Tink parser this stands for. */
    public final KeyParser parser;
    /** The type URL, as bytes, of the serializations it parses. */
    public final Bytes objectIdentifier;

    public KeyReader(KeyParser parser) {
        this.parser = parser;
        this.objectIdentifier = parser.getObjectIdentifier();
    }
}
