/*
 * Immutable record of a looked-up component: package name, class name and label, each required to
 * be non-null, plus two unchecked ints, code and flags.
 */
package ui;

public final class LookupResult {
    public final String packageName;
    public final String className;
    public final String label;
    public final int code;
    public final int flags;

    public LookupResult(String packageName, String className, String label, int code, int flags) {
        // All three checks run before any field is assigned, so a null argument throws and no
        // instance is produced.
        intrinsics.Checks.checkNotNull(packageName, strings.StringDecoder.decode(-987358416042L, strings.StringDecoder.altKeys));
        intrinsics.Checks.checkNotNull(className, strings.StringDecoder.decode(-1026013121706L, strings.StringDecoder.altKeys));
        intrinsics.Checks.checkNotNull(label, strings.StringDecoder.decode(-1004538285226L, strings.StringDecoder.altKeys));
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.code = code;
        this.flags = flags;
    }
}
