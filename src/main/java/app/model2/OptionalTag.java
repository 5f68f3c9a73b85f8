/*
 * A Tag singleton with no fields, distinguished from other tags by identity.
 */
package app.model2;

public final class OptionalTag implements Tag {

  public static final OptionalTag INSTANCE = new OptionalTag();

}
