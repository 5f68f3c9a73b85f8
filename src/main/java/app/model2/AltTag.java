/*
 * A single shared Tag instance with no state, so it is compared by identity.
 */
package app.model2;

public final class AltTag implements Tag {

  public static final AltTag INSTANCE = new AltTag();

}
