package lib.sun.security.x509;

import java.io.IOException;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;

/** Stands for sun.security.x509.SubjectKeyIdentifierExtension: names the certificate's key. */
public class SubjectKeyIdentifierExtension {
    public final Extension extension;

    public SubjectKeyIdentifierExtension(byte[] keyIdentifier) throws IOException {
        this.extension = new Extension(Extension.subjectKeyIdentifier, false, new SubjectKeyIdentifier(keyIdentifier).getEncoded());
    }
}
