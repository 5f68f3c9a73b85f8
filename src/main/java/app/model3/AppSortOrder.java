/*
 * Defines six fixed AppSortOrder constants, each carrying an int value held by SortOrder.
 */
package app.model3;

public final class AppSortOrder extends SortOrder {
    public static final AppSortOrder NAME;
    public static final AppSortOrder PACKAGE;
    public static final AppSortOrder SIZE;
    public static final AppSortOrder RECENT;
    public static final AppSortOrder DATE;
    public static final AppSortOrder UPDATED;

    public AppSortOrder(int value) {
        super(value);
    }

    static {
        NAME = new AppSortOrder(0);
        PACKAGE = new AppSortOrder(1);
        SIZE = new AppSortOrder(4);
        RECENT = new AppSortOrder(10);
        DATE = new AppSortOrder(2);
        UPDATED = new AppSortOrder(3);
    }

}
