package app.transfer;

import android.content.Context;
import android.os.Build;

import app.bridge2.HostContext;

import dev.valnono.libs.adbmobile.O0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.koin.java.KoinJavaComponent;

import session.SessionCredentials;

/**
 * The app's ADB key: the RSA private key and certificate that HostContext.loadOrCreateCredentials keeps in
 * the native store (slot 0 the PKCS#8 key, slot 1 the X.509 certificate). It signs AUTH tokens, gives the
 * public key in ADB's format and presents the certificate over TLS.
 */
public final class AdbKey {
    /** The DER prefix of a SHA-1 DigestInfo: ADB signs the token as if it were a SHA-1 digest. */
    private static final byte[] SHA1_DIGEST_INFO = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02,
            0x1a, 0x05, 0x00, 0x04, 0x14};
    private static final char[] STORE_PASSWORD = "adb".toCharArray();

    public final PrivateKey privateKey;
    public final X509Certificate certificate;

    public AdbKey(PrivateKey privateKey, X509Certificate certificate) {
        this.privateKey = privateKey;
        this.certificate = certificate;
    }

    /** The kept key, made (and kept) by HostContext when the store holds none. */
    public static AdbKey load() throws IOException {
        try {
            byte[] key = O0.sl(0);
            byte[] certificate = O0.sl(1);
            if (key == null || certificate == null) {
                SessionCredentials credentials = HostContext.loadOrCreateCredentials(
                        KoinJavaComponent.get(Context.class), Build.MODEL);
                return new AdbKey(credentials.privateKey, (X509Certificate) credentials.certificate);
            }
            return new AdbKey(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key)),
                    (X509Certificate) CertificateFactory.getInstance("X.509")
                            .generateCertificate(new ByteArrayInputStream(certificate)));
        } catch (Exception | LinkageError e) {
            throw new IOException("no ADB key: " + e, e);
        }
    }

    /** The AUTH signature of a device's token. */
    public byte[] sign(byte[] token) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            cipher.update(SHA1_DIGEST_INFO);
            return cipher.doFinal(token);
        } catch (Exception e) {
            throw new IOException("can't sign the AUTH token", e);
        }
    }

    /**
     * The public key as ADB sends and stores it: base64 of its RSA structure (word count, n0inv, modulus,
     * R^2 mod n, all little-endian, then the exponent), a space and the key's name, NUL-terminated.
     */
    public byte[] adbPublicKey() {
        RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
        BigInteger modulus = key.getModulus();
        int words = (modulus.bitLength() + 31) / 32;
        BigInteger r32 = BigInteger.ONE.shiftLeft(32);
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4 + words * 4 * 2 + 4).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(words);
        buffer.putInt(modulus.mod(r32).modInverse(r32).negate().mod(r32).intValue());
        putLittleEndian(buffer, modulus, words);
        putLittleEndian(buffer, BigInteger.ONE.shiftLeft(words * 32).pow(2).mod(modulus), words);
        buffer.putInt(key.getPublicExponent().intValue());
        String text = Base64.getEncoder().encodeToString(buffer.array()) + " adbappcontrol@" + Build.MODEL + "\0";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void putLittleEndian(ByteBuffer buffer, BigInteger value, int words) {
        byte[] bigEndian = value.toByteArray();
        for (int i = 0; i < words * 4; i++) {
            int index = bigEndian.length - 1 - i;
            buffer.put(index >= 0 ? bigEndian[index] : 0);
        }
    }

    /**
     * TLS as wireless debugging speaks it: this key's certificate as the client's, and any device certificate
     * accepted (the device is known by the key it was paired with, not by a certificate authority).
     */
    public SSLContext tlsContext() throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("adb", privateKey, STORE_PASSWORD, new Certificate[]{certificate});
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLSv1.3");
            context.init(keys.getKeyManagers(), new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            return context;
        } catch (Exception e) {
            throw new IOException("can't set up TLS: " + e, e);
        }
    }
}
