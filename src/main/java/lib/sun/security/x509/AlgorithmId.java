package lib.sun.security.x509;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;

/** Stands for sun.security.x509.AlgorithmId, built on BouncyCastle: a signature algorithm. */
public class AlgorithmId {
    /** The algorithm's name, e.g. "SHA256withRSA". */
    public final String name;
    public final AlgorithmIdentifier identifier;

    public AlgorithmId(String name, AlgorithmIdentifier identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    /** The signature algorithm with this name. */
    public static AlgorithmId get(String name) {
        return new AlgorithmId(name, new DefaultSignatureAlgorithmIdentifierFinder().find(name));
    }
}
