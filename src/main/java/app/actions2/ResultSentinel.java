/*
 * Two distinct UiEvent instances, PRIMARY and SECONDARY, with no fields, so they can only be told
 * apart by identity.
 */
package app.actions2;

public final class ResultSentinel implements UiEvent {

   public static final ResultSentinel PRIMARY;
   public static final ResultSentinel SECONDARY;


   static {
      ResultSentinel first = new ResultSentinel();
      PRIMARY = first;
      ResultSentinel second = new ResultSentinel();
      SECONDARY = second;
   }
}
