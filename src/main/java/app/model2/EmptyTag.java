/*
 * A field-less Tag singleton; its INSTANCE is told apart from other tags by identity.
 */
package app.model2;

public final class EmptyTag implements Tag {

  public static final EmptyTag INSTANCE = new EmptyTag();

}
