package app.keysets;

import java.io.IOException;
import java.security.GeneralSecurityException;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

/**
 * Stands for com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder as its
 * callers use it: they set the fields, then build.
 */
public class KeysetBuilder {
    /** Template of the key made when the keyset does not exist yet. */
    public KeyTemplate keyTemplate;
    public Context context;
    /** Preference key the keyset is stored under. */
    public String keysetName;
    /** Preferences file the keyset is stored in; null for the default file. */
    public String prefsName;
    /** "android-keystore://" and the alias of the master key that encrypts the keyset. */
    public String masterKeyUri;

    /** Reads the keyset, or makes and stores one from keyTemplate (AndroidKeysetManager.Builder.build). */
    public KeysetReader build() throws GeneralSecurityException, IOException {
        AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder()
                .withSharedPref(context, keysetName, prefsName)
                .withMasterKeyUri(masterKeyUri);
        if (keyTemplate != null) {
            builder.withKeyTemplate(keyTemplate);
        }
        return new KeysetReader(builder.build());
    }
}
