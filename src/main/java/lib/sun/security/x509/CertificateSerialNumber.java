package lib.sun.security.x509;

import java.math.BigInteger;

/** Stands for sun.security.x509.CertificateSerialNumber: a certificate's serial number. */
public class CertificateSerialNumber {
    public final BigInteger serial;

    public CertificateSerialNumber(int serial) {
        this.serial = BigInteger.valueOf(serial);
    }
}
