package session;

import android.os.Build;

import java.security.PrivateKey;
import java.security.cert.Certificate;

/** This app's ADB key pair: the private key, its certificate and the SDK level they were made on. */
public final class SessionCredentials {
    public PrivateKey privateKey;
    public Certificate certificate;
    public int sdkVersion;

    /** The certificate subject's name: this device's model. */
    public final String getSubject() {
        return Build.MODEL;
    }
}
