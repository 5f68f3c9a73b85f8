/*
 * Bundles three final int values, fixed at construction, so they can travel together.
 */
package app.database.callback;

/** Holds three integer values. */
public final class IndexTriple {
   public final int first;
   public final int second;
   public final int third;

   public IndexTriple(int first, int second, int third) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
