package packages;

/** The package the setup state selects for the device info screen. */
public class AppPackageItem implements PackageItem {
}
