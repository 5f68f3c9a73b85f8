package installs;

import options.SortOrders;

/**
 * Asks the main activity to act on a package of the message log: connect, check for an update or
 * show its message.
 */
public class PackageItem extends InstallItem {
    public final String packageName;
    public final SortOrders sortOrder;

    public PackageItem(String packageName, SortOrders sortOrder) {
        super(InstallState.packageAction);
        this.packageName = packageName;
        this.sortOrder = sortOrder;
    }
}
