/*
 * A Pack subclass built with 0 that carries one int color.
 */
package app.model2;

import app.util2.Pack;

public final class ColoredStyle extends Pack {

  public final int color;

  public ColoredStyle(int color) {
    super(0);
    this.color = color;
  }

}
