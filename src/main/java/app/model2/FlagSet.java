/*
 * Ten Flag constants, FIRST through TENTH, each a separate instance with no fields; code holding a
 * Flag can only tell them apart by reference comparison.
 */
package app.model2;

public final class FlagSet implements Flag {

  public static final FlagSet FIRST = new FlagSet();
  public static final FlagSet SECOND = new FlagSet();
  public static final FlagSet THIRD = new FlagSet();
  public static final FlagSet FOURTH = new FlagSet();
  public static final FlagSet FIFTH = new FlagSet();
  public static final FlagSet SIXTH = new FlagSet();
  public static final FlagSet SEVENTH = new FlagSet();
  public static final FlagSet EIGHTH = new FlagSet();
  public static final FlagSet NINTH = new FlagSet();
  public static final FlagSet TENTH = new FlagSet();

}
