/*
 * Loads or creates the private key and certificate for a session, generating a 2048-bit key pair
 * and a one-day self-signed X.509 certificate when no stored key can be restored. Alongside that
 * static routine it maps TLS version codes to TlsVersion values, writes the summary for a list
 * preference, returns key factories, and compares records whose type depends on kind. Static
 * methods share no state with instances, and the instance methods read no field but kind.
 */
package app.bridge2;

import checks.Checks;

import app.util2.AbstractViewHelper;

import app.keystore.KeyAccessChecker;

import messages.PendingMessage;

import app.model2.MessageDraft;

import pipeline.PipelineContinuation;

import session.SessionCredentials;

import strings.StringDecoder;

import summary.SummaryProvider;

import text.StringConcat;

import tls.TlsVersion;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import dev.valnono.adbappcontrol.R;
import dev.valnono.libs.adbmobile.O0;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Date;
import java.util.Random;

import lib.sun.security.x509.AlgorithmId;
import lib.sun.security.x509.CertificateAlgorithmId;
import lib.sun.security.x509.CertificateExtensions;
import lib.sun.security.x509.CertificateSerialNumber;
import lib.sun.security.x509.CertificateValidity;
import lib.sun.security.x509.CertificateVersion;
import lib.sun.security.x509.CertificateX509Key;
import lib.sun.security.x509.KeyIdentifier;
import lib.sun.security.x509.PrivateKeyUsageExtension;
import lib.sun.security.x509.SubjectKeyIdentifierExtension;
import lib.sun.security.x509.X500Name;
import lib.sun.security.x509.X509CertImpl;
import lib.sun.security.x509.X509CertInfo;

public final class HostContext implements PipelineContinuation, SummaryProvider, KeyAccessChecker {
    public static HostContext instance;
    /**
     * Selects the record type for checkAccess and checkEquivalent: 13 means MessageDraft and any
     * other value PendingMessage; an argument of the other type fails with ClassCastException.
     */
    public final int kind;
    public HostContext(int kind){
        this.kind = kind;
    }

    /**
     * Accepts codes 768 through 771 and maps each to the TlsVersion list by offset, so 768 gives
     * index 0 and 771 gives index 3; anything outside that range throws IllegalArgumentException.
     */
    public static TlsVersion getTlsProtocol(int code) {
        if (768 <= code && code < 772) {
            return (TlsVersion) TlsVersion.versions.get(code - 768);
        }
        throw new IllegalArgumentException(StringConcat.concat(code, "Invalid TLS version code "));
    }

    /**
     * Builds SessionCredentials from stored data when a private key can be restored; otherwise
     * generates a new key pair and self-signed certificate and passes their encodings to O0.sm.
     * Any failure, checked or not, leaves through rethrowUnchecked without a throws clause.
     */
    public static SessionCredentials loadOrCreateCredentials(Context context, String str){
        try {
            String[] strArr = StringDecoder.tableA;
            Checks.requireNonNull(context, StringDecoder.decode(-12978907106474L, strArr));
            SessionCredentials credentials = new SessionCredentials();
            StringDecoder.decode(-12214402927786L, strArr);
            credentials.sdkVersion = Build.VERSION.SDK_INT;
            StringDecoder.decode(-16122823167146L, strArr);
            byte[] bArrReadBlob = O0.sl(1);
            PrivateKey key = null;
            Certificate generateCertificate;
            // A null result from O0.sl(1) leaves the certificate null; a non-null one is parsed as
            // a certificate before the key is examined.
            if (bArrReadBlob != null) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArrReadBlob);
                // On a parse failure the stream is passed to closeWithSuppressed along with the
                // throwable before it propagates; on success it is closed directly after the try.
                try {
                    generateCertificate = CertificateFactory.getInstance(StringDecoder.decode(-13064806452394L, strArr)).generateCertificate(byteArrayInputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        AbstractViewHelper.closeWithSuppressed(byteArrayInputStream, th);
                    }
                }
                byteArrayInputStream.close();
            } else {
                generateCertificate = null;
            }
            credentials.certificate = generateCertificate;
            // Any exception while restoring the key, including the NullPointerException
            // PKCS8EncodedKeySpec throws for a null byte array, leaves key null and selects the
            // generation branch.
            try {
                StringDecoder.decode(-16208722513066L, strArr);
                byte[] keyBytes = O0.sl(0);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                key = KeyFactory.getInstance(StringDecoder.decode(-13150705798314L, strArr)).generatePrivate(keySpec);
            } catch (Exception e) {
                // No usable stored key; a new key pair is generated below.
            }
            credentials.privateKey = key;
            // When a key is restored this branch is skipped, so the certificate stays whatever the
            // stored blob produced, possibly null.
            if (key == null) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(StringDecoder.decode(-12278827437226L, strArr));
                keyPairGenerator.initialize(2048, SecureRandom.getInstance(StringDecoder.decode(-12467805998250L, strArr)));
                KeyPair keyPairGenerateKeyPair = keyPairGenerator.generateKeyPair();
                Checks.logValue(keyPairGenerateKeyPair, StringDecoder.decode(-12497870769322L, strArr));
                PublicKey public1 = keyPairGenerateKeyPair.getPublic();
                credentials.privateKey = keyPairGenerateKeyPair.getPrivate();
                // Validity runs from now to 86,400,000 ms later, exactly 24 hours; the same two
                // dates bound both the private key usage extension and the certificate validity.
                long time = System.currentTimeMillis() + 86400000;
                Date date = new Date();
                Date date2 = new Date(time);
                CertificateExtensions certificateExtensions = new CertificateExtensions();
                // The same name is used as subject and issuer, and the certificate is signed with
                // its own new private key, which makes it self-signed.
                X500Name x500Name = new X500Name(StringDecoder.decode(-12111323712682L, strArr) + credentials.getSubject());
                String decode2 = StringDecoder.decode(-12162863320234L, strArr);
                // The subject key identifier is derived from the new public key.
                byte[] identifier = new KeyIdentifier(public1).getIdentifier();
                certificateExtensions.set(decode2, new SubjectKeyIdentifierExtension(identifier));
                certificateExtensions.set(StringDecoder.decode(-12347546913962L, strArr), new PrivateKeyUsageExtension(date, date2));
                CertificateValidity certificateValidity = new CertificateValidity(date, date2);
                Checks.scrub(public1);
                X509CertInfo x509CertInfo = new X509CertInfo();
                // Version value 2 is the X.509 v3 encoding, which the extensions set below
                // require.
                x509CertInfo.set(StringDecoder.decode(-12407676456106L, strArr), new CertificateVersion(2));
                // Masking with 2147483647 clears the sign bit so the serial is never negative; a
                // draw of -5 becomes 2147483643.
                x509CertInfo.set(StringDecoder.decode(-12579475147946L, strArr), new CertificateSerialNumber(new Random().nextInt() & 2147483647));
                x509CertInfo.set(StringDecoder.decode(-12523640573098L, strArr), new CertificateAlgorithmId(AlgorithmId.get(StringDecoder.decode(-11647467244714L, strArr))));
                x509CertInfo.subject(x500Name);
                x509CertInfo.set(StringDecoder.decode(-11656057179306L, strArr), new CertificateX509Key(public1));
                x509CertInfo.set(StringDecoder.decode(-11570157833386L, strArr), certificateValidity);
                x509CertInfo.issuer(x500Name);
                x509CertInfo.set(StringDecoder.decode(-11600222604458L, strArr), certificateExtensions);
                X509CertImpl x509CertImpl = new X509CertImpl(x509CertInfo);
                x509CertImpl.sign(credentials.privateKey, StringDecoder.decode(-11759136394410L, strArr));
                credentials.certificate = x509CertImpl;
                Key privateKey2 = credentials.privateKey;
                Checks.scrub(privateKey2);
                byte[] encoded = privateKey2.getEncoded();
                Checks.logValue(encoded, StringDecoder.decode(-13133525929130L, strArr));
                StringDecoder.decode(-15989679180970L, strArr);
                StringDecoder.decode(-16165772840106L, strArr);
                // The key encoding goes to O0.sm with index 0 and the certificate encoding below
                // with index 1, the same indexes this method passes to O0.sl when reading the key
                // and the certificate.
                O0.sm(encoded, 0);
                Certificate certificate = credentials.certificate;
                Checks.scrub(certificate);
                byte[] encoded2 = certificate.getEncoded();
                Checks.logValue(encoded2, StringDecoder.decode(-13107756125354L, strArr));
                StringDecoder.decode(-16109938265258L, strArr);
                StringDecoder.decode(-16148592970922L, strArr);
                O0.sm(encoded2, 1);
            }
            Checks.scrub(str);
            StringDecoder.decode(-10573725420714L, strArr);
            return credentials;
        } catch (Throwable t) {
            // rethrowUnchecked never returns normally; the throw only satisfies the compiler's
            // flow analysis.
            throw rethrowUnchecked(t);
        }
    }


    /**
     * Shows the display entry for the preference's current value, or the not_set string when that
     * entry is missing or empty.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPref = (ListPreference) preference;

        // findIndexOfValue gives -1 when the value is not among the entry values, and a null
        // entries array also yields null; both cases count as empty below.
        int index = listPref.findIndexOfValue(listPref.getValue());
        CharSequence value = index >= 0 && listPref.getEntries() != null ? listPref.getEntries()[index] : null;

        CharSequence summary;
        if (TextUtils.isEmpty(value)) {
            summary = listPref.getContext().getString(R.string.not_set);
        } else {
            // The lookup repeats with the same inputs, so summary equals value in this branch.
            int index2 = listPref.findIndexOfValue(listPref.getValue());
            summary = index2 >= 0 && listPref.getEntries() != null ? listPref.getEntries()[index2] : null;
        }

        return summary;
    }

    /**
     * After the requireNonNull calls on both arguments, compares the string with the draft's key
     * for kind 13, or with the pending message's body for any other kind, using Checks.matches.
     */
    @Override
    public boolean checkAccess(Object thisObj, String lamePkg) {
        switch (kind) {
            case 13: {
                MessageDraft message = (MessageDraft) thisObj;
                String[] strArr = StringDecoder.tableB;
                Checks.requireNonNull(message, StringDecoder.decode(-32667037191338L, strArr));
                Checks.requireNonNull(lamePkg, StringDecoder.decode(-32654152289450L, strArr));
                return Checks.matches(message.key, lamePkg);
            }
            default: {
                PendingMessage pendingMessage = (PendingMessage) thisObj;
                String[] strArr2 = StringDecoder.tableB;
                Checks.requireNonNull(pendingMessage, StringDecoder.decode(-33160958430378L, strArr2));
                Checks.requireNonNull(lamePkg, StringDecoder.decode(-33354231958698L, strArr2));
                return Checks.matches(pendingMessage.body, lamePkg);
            }
        }
    }

    /**
     * A null provider falls back to the default provider search; otherwise the factory must come
     * from the given provider or NoSuchAlgorithmException is thrown.
     */
    @Override
    public Object getKeyFactory(Provider provider, String algorithm) throws NoSuchAlgorithmException {
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

    /**
     * Dispatches on kind like checkAccess, but compares the chosen field of two records of that
     * type with Checks.matches.
     */
    @Override
    public boolean checkEquivalent(Object thisObj, Object otherObj) {
        switch (kind) {
            case 13: {
                MessageDraft message = (MessageDraft) thisObj;
                MessageDraft message2 = (MessageDraft) otherObj;
                String[] strArr = StringDecoder.tableB;
                Checks.requireNonNull(message, StringDecoder.decode(-32486648564906L, strArr));
                Checks.requireNonNull(message2, StringDecoder.decode(-32473763663018L, strArr));
                return Checks.matches(message.key, message2.key);
            }
            default: {
                PendingMessage pendingMessage = (PendingMessage) thisObj;
                PendingMessage pendingMessage2 = (PendingMessage) otherObj;
                String[] strArr2 = StringDecoder.tableB;
                Checks.requireNonNull(pendingMessage, StringDecoder.decode(-33186728234154L, strArr2));
                Checks.requireNonNull(pendingMessage2, StringDecoder.decode(-33173843332266L, strArr2));
                return Checks.matches(pendingMessage.body, pendingMessage2.body);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // checked exceptions included; the declared RuntimeException return lets callers write
        // throw rethrowUnchecked(t).
        throw (T) t;
    }
}
