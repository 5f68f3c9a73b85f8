package packages;

/** A page of the device screen (tabs.Tab) under the name the device info handler uses. */
public interface PackageItem extends tabs.Tab {
}
