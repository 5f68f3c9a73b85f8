package signing;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Stands for androidx.core.content.pm.PackageInfoCompat's API 28 helpers (Api28Impl, private
 * there) under the names its callers use. As in PackageInfoCompat.getSignatures, a package with
 * several signers gives its APK contents signers (signatureHistory) and any other its signing
 * certificate history (currentSignatures).
 */
public final class SigningCompat {

    private SigningCompat() {
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] signatureHistory(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static Signature[] currentSignatures(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }
}
