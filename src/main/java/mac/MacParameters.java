package mac;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.mac.HmacParameters;

/** Stands for com.google.crypto.tink.mac.HmacParameters under the names its callers use. */
public class MacParameters {
    /** The Tink parameters this stands for. */
    public final HmacParameters parameters;

    public MacParameters(int keySizeBytes, int tagSizeBytes, MacOption variant, MacOption hashType) throws GeneralSecurityException {
        this.parameters = HmacParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setTagSizeBytes(tagSizeBytes)
                .setVariant((HmacParameters.Variant) variant.option)
                .setHashType((HmacParameters.HashType) hashType.option)
                .build();
    }

    @Override
    public String toString() {
        return parameters.toString();
    }
}
