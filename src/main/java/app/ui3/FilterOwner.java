package app.ui3;

/**
 * Holds one AppListFragment reference and has no behaviour of its own.
 */
public final class FilterOwner {
   public final AppListFragment owner;

   public FilterOwner(AppListFragment owner) {
      this.owner = owner;
   }
}
