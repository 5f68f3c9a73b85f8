package lib.sun.security.x509;

/**
 * Stands for sun.security.x509.X509CertInfo: the fields of a certificate to be signed. Each
 * value set goes to the field its type stands for (version, serial number, algorithm, key,
 * validity or extensions), whatever name it is set under.
 */
public class X509CertInfo {
    public CertificateVersion version;
    public CertificateSerialNumber serialNumber;
    public CertificateAlgorithmId algorithm;
    public CertificateX509Key key;
    public CertificateValidity validity;
    public CertificateExtensions extensions;
    public X500Name subject;
    public X500Name issuer;

    public void set(String name, Object value) {
        if (value instanceof CertificateVersion) {
            version = (CertificateVersion) value;
        } else if (value instanceof CertificateSerialNumber) {
            serialNumber = (CertificateSerialNumber) value;
        } else if (value instanceof CertificateAlgorithmId) {
            algorithm = (CertificateAlgorithmId) value;
        } else if (value instanceof CertificateX509Key) {
            key = (CertificateX509Key) value;
        } else if (value instanceof CertificateValidity) {
            validity = (CertificateValidity) value;
        } else if (value instanceof CertificateExtensions) {
            extensions = (CertificateExtensions) value;
        } else {
            throw new IllegalArgumentException("Unsupported certificate field " + name + ": " + value);
        }
    }

    public void subject(X500Name name) {
        subject = name;
    }

    public void issuer(X500Name name) {
        issuer = name;
    }
}
