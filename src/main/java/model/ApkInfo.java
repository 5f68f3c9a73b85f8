package model;

/** An ImportedFile under the name ApkInfoParser gives it. */
public final class ApkInfo extends ImportedFile {
    public ApkInfo(String packageName, String label, String versionName, long versionCode, long size,
            Integer minSdk, Integer targetSdk, byte[] icon, String abi, String signature) {
        super(packageName, label, versionName, versionCode, size, minSdk, targetSdk, icon, abi, signature);
    }
}
