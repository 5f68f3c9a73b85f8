package packages;

/** An app package the device info screen can show; it is selected as the device screen's page (tabs.Tab). */
public class PackageItem implements tabs.Tab {
}
