package lib.sun.security.x509;

import java.util.Date;

/** Stands for sun.security.x509.CertificateValidity: when a certificate is valid. */
public class CertificateValidity {
    public final Date notBefore;
    public final Date notAfter;

    public CertificateValidity(Date notBefore, Date notAfter) {
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }
}
