package app.transfer;

import dev.valnono.libs.adbmobile.O0;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The app's ADB key, kept where HostContext.loadOrCreateCredentials keeps it (O0 slots 0 and 1). Tests
 * begin past that method's hidden-string stop (it names its key and certificate algorithms by hidden
 * strings, so it can't make a key) by storing what it would have stored.
 */
public final class TestKey {
   private TestKey() {
   }

   public static AdbKey store() throws Exception {
      AdbKey key = selfSigned("CN=test");
      O0.sm(key.privateKey.getEncoded(), 0);
      O0.sm(key.certificate.getEncoded(), 1);
      return key;
   }

   /** A new RSA key with a self-signed certificate under the given name (the stand-in device's TLS uses one too). */
   public static AdbKey selfSigned(String subject) throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      KeyPair pair = generator.generateKeyPair();
      X500Name name = new X500Name(subject);
      X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
            name, BigInteger.ONE, new Date(System.currentTimeMillis() - 60000),
            new Date(System.currentTimeMillis() + 86400000L), name, pair.getPublic())
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
      return new AdbKey(pair.getPrivate(), certificate);
   }
}
