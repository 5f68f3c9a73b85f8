/*
 * A field-less Tag singleton, told apart from other tags by reference.
 */
package app.model2;

public final class SecondaryTag implements Tag {

  public static final SecondaryTag INSTANCE = new SecondaryTag();

}
