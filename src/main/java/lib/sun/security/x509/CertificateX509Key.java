package lib.sun.security.x509;

import java.security.PublicKey;

/** Stands for sun.security.x509.CertificateX509Key: the public key a certificate binds. */
public class CertificateX509Key {
    public final PublicKey key;

    public CertificateX509Key(PublicKey key) {
        this.key = key;
    }
}
