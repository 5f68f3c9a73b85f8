/*
 * One shared Tag instance without fields, meant to be compared by reference.
 */
package app.model2;

public final class DefaultTag implements Tag {

  public static final DefaultTag INSTANCE = new DefaultTag();

}
