/*
 * Three Mode constants, FAST, SLOW and OFF, distinguished only by reference.
 */
package app.model2;

public final class ModeSet implements Mode {

  public static final ModeSet FAST = new ModeSet();
  public static final ModeSet SLOW = new ModeSet();
  public static final ModeSet OFF = new ModeSet();

}
