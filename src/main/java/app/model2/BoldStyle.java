/*
 * A stateless Pack subclass built with 0 and shared through its INSTANCE constant.
 */
package app.model2;

import app.util2.Pack;

public final class BoldStyle extends Pack {

  public static final BoldStyle INSTANCE = new BoldStyle();

  public BoldStyle() {
    super(0);
  }

}
