package options;

/** The actions a PackageItem asks for (TaskDispatcher kind 0). */
public enum SortOrders {
    connect,
    reconnect,
    checkUpdate,
    showInfo
}
