package app.ui3;

/** The app's texts as the device info screen formats them (ResourceHelper is one). */
public interface StringRepository {
    String getFormattedString(int resId, Object... args);

    /** The text of resId with args filled in. */
    default String format(int resId, Object... args) {
        return getFormattedString(resId, args);
    }
}
