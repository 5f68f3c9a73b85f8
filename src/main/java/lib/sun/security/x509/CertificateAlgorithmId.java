package lib.sun.security.x509;

/** Stands for sun.security.x509.CertificateAlgorithmId: the signature algorithm of a certificate. */
public class CertificateAlgorithmId {
    public final AlgorithmId algorithm;

    public CertificateAlgorithmId(AlgorithmId algorithm) {
        this.algorithm = algorithm;
    }
}
