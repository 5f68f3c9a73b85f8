/*
 * Six distinct Tag constants with no fields, so they can only be told apart by reference, using ==
 * rather than any field value.
 */
package app.model2;

public final class ColorTag implements Tag {

  public static final ColorTag FIRST = new ColorTag();
  public static final ColorTag SECOND = new ColorTag();
  public static final ColorTag THIRD = new ColorTag();
  public static final ColorTag FOURTH = new ColorTag();
  public static final ColorTag FIFTH = new ColorTag();
  public static final ColorTag SIXTH = new ColorTag();

}
