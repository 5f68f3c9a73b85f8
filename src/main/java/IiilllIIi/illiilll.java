package IiilllIIi;

/** The package item a setup state holds for the device screen (see packages.AppPackageItem). */
public class illiilll extends packages.AppPackageItem {
}
