package lib.sun.security.x509;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;

/** Stands for sun.security.x509.KeyIdentifier: the SHA-1 of a public key's bits (RFC 5280, method 1). */
public class KeyIdentifier {
    private final byte[] identifier;

    public KeyIdentifier(PublicKey key) throws NoSuchAlgorithmException {
        this.identifier = new JcaX509ExtensionUtils().createSubjectKeyIdentifier(key).getKeyIdentifier();
    }

    public byte[] getIdentifier() {
        return identifier.clone();
    }
}
