package session;

import android.os.Build;

import java.security.PrivateKey;
import java.security.cert.Certificate;

/** The key pair this device presents to ADB: private key, certificate and the SDK it was made on. */
public final class SessionCredentials {
    public PrivateKey privateKey;
    public Certificate certificate;
    public int sdkVersion;

    /** The name the certificate is issued to: this device's model. */
    public String getSubject() {
        return Build.MODEL;
    }
}
