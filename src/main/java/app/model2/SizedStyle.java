/*
 * A Pack subclass built with 0 that carries one int size.
 */
package app.model2;

import app.util2.Pack;

public final class SizedStyle extends Pack {

  public final int size;

  public SizedStyle(int size) {
    super(0);
    this.size = size;
  }

}
