package lib.sun.security.x509;

/** Stands for sun.security.x509.CertificateVersion: the zero-based X.509 version, 2 for v3. */
public class CertificateVersion {
    public final int version;

    public CertificateVersion(int version) {
        this.version = version;
    }
}
