package lib.sun.security.x509;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bouncycastle.asn1.x509.Extension;

/** Stands for sun.security.x509.CertificateExtensions: a certificate's extensions by name. */
public class CertificateExtensions {
    private final Map<String, Object> extensions = new LinkedHashMap<>();

    /** Adds or replaces the extension stored under name. */
    public void set(String name, Object extension) {
        extensions.put(name, extension);
    }

    /** The extensions in the order they were set. */
    public List<Extension> list() {
        List<Extension> list = new ArrayList<>();
        for (Object extension : extensions.values()) {
            if (extension instanceof SubjectKeyIdentifierExtension) {
                list.add(((SubjectKeyIdentifierExtension) extension).extension);
            } else if (extension instanceof PrivateKeyUsageExtension) {
                list.add(((PrivateKeyUsageExtension) extension).extension);
            } else {
                list.add((Extension) extension);
            }
        }
        return list;
    }
}
