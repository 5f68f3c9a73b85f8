package lib.sun.security.x509;

/** Stands for sun.security.x509.X500Name, built on BouncyCastle: a distinguished name such as "CN=name". */
public class X500Name {
    public final org.bouncycastle.asn1.x500.X500Name name;

    public X500Name(String name) {
        this.name = new org.bouncycastle.asn1.x500.X500Name(name);
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
