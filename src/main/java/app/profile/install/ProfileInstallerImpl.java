/*
 * Gathers small helpers behind four interfaces. These include log output for profile-install
 * results and diagnostics under the tag ProfileInstaller, a Cipher factory, and comparisons of
 * TitleBuilder entries by raw name. The view constructor hands the view to a helper chosen by API
 * level: CommunicateContinuation on 30 and above, TabIndicatorHelper below. Apart from the casts
 * to TitleBuilder, the methods share no state.
 */
package app.profile.install;

import compat.CommunicateContinuation;

import app.cleanup.TabIndicatorHelper;
import app.keystore.KeyAccessChecker;
import locale.AuthInfoBuilder;

import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import strings.StringDecoder;
import checks.Checks;
import ui.TitleBuilder;

import logging.InstallLogger;

public class ProfileInstallerImpl implements AuthInfoBuilder, InstallLogger, KeyAccessChecker, profile.ProfileInstaller {
    /**
     * Being volatile, an instance written here by one thread is visible to readers on other
     * threads; fallbackInstance has no such guarantee.
     */
    public static volatile ProfileInstallerImpl instance;
    public static ProfileInstallerImpl fallbackInstance;

    public ProfileInstallerImpl(View view) {
        // API level 30 corresponds to Android 11; devices at or above it use
        // CommunicateContinuation for the view.
        if (Build.VERSION.SDK_INT >= 30) {
            new CommunicateContinuation(view);
            return;
        }
        new TabIndicatorHelper(view);
    }

    /**
     * Builds a Path holding one straight segment. For example, (0, 0, 10, 5) moves to 0,0 and
     * draws a line to 10,5.
     */
    public static Path createLine(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    public boolean isEmptySequence(CharSequence charSequence) {
        return false;
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean checkAccess(Object obj, String str) {
        TitleBuilder titleBuilder = (TitleBuilder) obj;
        String[] strArr = StringDecoder.coreTable;
        Checks.checkParameter(titleBuilder, StringDecoder.decode(-33384296729770L, strArr));
        Checks.checkParameter(str, StringDecoder.decode(-33371411827882L, strArr));
        return Checks.areEqual(titleBuilder.rawName, str);
    }

    @Override
    public Object getCipher(Provider provider, String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(str);
        }
        return Cipher.getInstance(str, provider);
    }

    @Override
    public boolean checkEquivalent(Object obj, Object obj2) {
        TitleBuilder titleBuilder = (TitleBuilder) obj;
        TitleBuilder titleBuilder2 = (TitleBuilder) obj2;
        String[] strArr = StringDecoder.coreTable;
        Checks.checkParameter(titleBuilder, StringDecoder.decode(-33341347056810L, strArr));
        Checks.checkParameter(titleBuilder2, StringDecoder.decode(-33397181631658L, strArr));
        return Checks.areEqual(titleBuilder.rawName, titleBuilder2.rawName);
    }

    @Override
    public void logResult(int i, Serializable serializable) {
        String str;
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (i == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (i == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (i == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (i == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (i == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (i == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (i == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (i != 11) {
            str = "";
        } else {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Error results carry the exception that caused them
        if (i == 6 || i == 7 || i == 8) {
            // For codes 6, 7 and 8 the serializable is cast to Throwable, so it must be null or a
            // Throwable. Code 7, for example, logs RESULT_IO_EXCEPTION with that throwable's stack
            // trace.
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * Unlike the view constructor, this one creates no helper.
     */
    public ProfileInstallerImpl() {}
}
