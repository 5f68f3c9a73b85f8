package mac;

import com.google.crypto.tink.mac.HmacParameters;

/** Stands for com.google.crypto.tink.mac.HmacParameters.HashType (and its Variant) under the names its callers use. */
public class MacOption {
    public static final MacOption SHA1 = new MacOption(HmacParameters.HashType.SHA1);
    public static final MacOption SHA224 = new MacOption(HmacParameters.HashType.SHA224);
    public static final MacOption SHA256 = new MacOption(HmacParameters.HashType.SHA256);
    public static final MacOption SHA384 = new MacOption(HmacParameters.HashType.SHA384);
    public static final MacOption SHA512 = new MacOption(HmacParameters.HashType.SHA512);

    /** The Tink hash type or variant this stands for. */
    public final Object option;

    public MacOption(Object option) {
        this.option = option;
    }

    @Override
    public String toString() {
        return option.toString();
    }
}
