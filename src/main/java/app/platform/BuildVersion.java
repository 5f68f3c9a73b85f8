package app.platform;

/**
 * Holds the platform SDK level, or null when it cannot be read.
 */
public abstract class BuildVersion {

    // SDK level read reflectively; stays null when it cannot be read or is not positive.
    public static final Integer sdkInt;

    static {
        Integer value;
        try {
            // Reading through reflection keeps this class loadable off Android; any failure,
            // including a missing class, leaves the value null.
            Object intValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
            if (intValue instanceof Integer) {
                value = (Integer) intValue;
            } else {
                value = null;
            }
        } catch (Throwable e) {
            value = null;
        }
        sdkInt = (value == null || value.intValue() <= 0) ? null : value;
    }
}
