package lib.sun.security.x509;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Stands for sun.security.x509.X509CertImpl, built on BouncyCastle: a certificate made from an
 * X509CertInfo. Once signed it is that X.509 v3 certificate; every certificate method hands on to
 * it.
 */
public class X509CertImpl extends X509Certificate {
    private final X509CertInfo info;
    private X509Certificate certificate;

    public X509CertImpl(X509CertInfo info) {
        this.info = info;
    }

    /** Signs the certificate's fields with key using algorithm, e.g. "SHA256withRSA". */
    public void sign(PrivateKey key, String algorithm) throws CertificateException, CertIOException, OperatorCreationException {
        X509v3CertificateBuilder builder = new X509v3CertificateBuilder(info.issuer.name, info.serialNumber.serial,
                info.validity.notBefore, info.validity.notAfter, info.subject.name,
                SubjectPublicKeyInfo.getInstance(info.key.key.getEncoded()));
        if (info.extensions != null) {
            for (Extension extension : info.extensions.list()) {
                builder.addExtension(extension);
            }
        }
        certificate = new JcaX509CertificateConverter().getCertificate(builder.build(new JcaContentSignerBuilder(algorithm).build(key)));
    }

    private X509Certificate signed() {
        if (certificate == null) {
            throw new IllegalStateException("certificate not signed");
        }
        return certificate;
    }

    @Override
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        signed().checkValidity();
    }

    @Override
    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        signed().checkValidity(date);
    }

    @Override
    public int getVersion() {
        return signed().getVersion();
    }

    @Override
    public BigInteger getSerialNumber() {
        return signed().getSerialNumber();
    }

    @Override
    @SuppressWarnings("deprecation")
    public Principal getIssuerDN() {
        return signed().getIssuerDN();
    }

    @Override
    @SuppressWarnings("deprecation")
    public Principal getSubjectDN() {
        return signed().getSubjectDN();
    }

    @Override
    public X500Principal getIssuerX500Principal() {
        return signed().getIssuerX500Principal();
    }

    @Override
    public X500Principal getSubjectX500Principal() {
        return signed().getSubjectX500Principal();
    }

    @Override
    public Date getNotBefore() {
        return signed().getNotBefore();
    }

    @Override
    public Date getNotAfter() {
        return signed().getNotAfter();
    }

    @Override
    public byte[] getTBSCertificate() throws CertificateEncodingException {
        return signed().getTBSCertificate();
    }

    @Override
    public byte[] getSignature() {
        return signed().getSignature();
    }

    @Override
    public String getSigAlgName() {
        return signed().getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return signed().getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return signed().getSigAlgParams();
    }

    @Override
    public boolean[] getIssuerUniqueID() {
        return signed().getIssuerUniqueID();
    }

    @Override
    public boolean[] getSubjectUniqueID() {
        return signed().getSubjectUniqueID();
    }

    @Override
    public boolean[] getKeyUsage() {
        return signed().getKeyUsage();
    }

    @Override
    public int getBasicConstraints() {
        return signed().getBasicConstraints();
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
        return signed().getEncoded();
    }

    @Override
    public void verify(PublicKey key) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
        signed().verify(key);
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
        signed().verify(key, sigProvider);
    }

    @Override
    public PublicKey getPublicKey() {
        return signed().getPublicKey();
    }

    @Override
    public boolean hasUnsupportedCriticalExtension() {
        return signed().hasUnsupportedCriticalExtension();
    }

    @Override
    public Set<String> getCriticalExtensionOIDs() {
        return signed().getCriticalExtensionOIDs();
    }

    @Override
    public Set<String> getNonCriticalExtensionOIDs() {
        return signed().getNonCriticalExtensionOIDs();
    }

    @Override
    public byte[] getExtensionValue(String oid) {
        return signed().getExtensionValue(oid);
    }

    @Override
    public String toString() {
        return certificate == null ? "unsigned certificate" : certificate.toString();
    }
}
