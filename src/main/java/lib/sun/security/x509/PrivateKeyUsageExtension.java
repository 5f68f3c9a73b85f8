package lib.sun.security.x509;

import java.io.IOException;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.Extension;

/** Stands for sun.security.x509.PrivateKeyUsageExtension: when the private key may be used. */
public class PrivateKeyUsageExtension {
    public final Extension extension;

    public PrivateKeyUsageExtension(Date notBefore, Date notAfter) throws IOException {
        DERSequence period = new DERSequence(new ASN1Encodable[] {
            new DERTaggedObject(false, 0, new DERGeneralizedTime(notBefore)),
            new DERTaggedObject(false, 1, new DERGeneralizedTime(notAfter))
        });
        this.extension = new Extension(Extension.privateKeyUsagePeriod, false, period.getEncoded());
    }
}
