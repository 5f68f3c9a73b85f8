package packages;

/** An app package the device info screen can show. */
public class PackageItem {
}
