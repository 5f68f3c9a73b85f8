/*
 * A stateless Pack subclass built with 0, shared through its INSTANCE constant.
 */
package app.model2;

import app.util2.Pack;

public final class ItalicStyle extends Pack {

  public static final ItalicStyle INSTANCE = new ItalicStyle();

  public ItalicStyle() {
    super(0);
  }

}
