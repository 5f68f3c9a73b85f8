package version;

/**
 * Reads the runtime Android SDK level reflectively.
 */
public abstract class SdkVersion {

    public static final Integer sdkInt;

    static {
        Integer value = null;
        try {
            Object raw = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
            if (raw instanceof Integer) {
                value = (Integer) raw;
            }
        } catch (Throwable ignored) {
            // Lookup failed: leave null.
        }
        // Zero, negative or missing values become null, so a failed lookup and a bogus level look
        // the same.
        sdkInt = (value != null && value > 0) ? value : null;
    }
}
