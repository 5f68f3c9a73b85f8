/*
 * The stateless Pack subclass that MessageRecord assigns as every record's starting style.
 */
package app.model2;

import app.util2.Pack;

public final class DefaultStyle extends Pack {

  public static final DefaultStyle INSTANCE = new DefaultStyle();

  public DefaultStyle() {
    super(0);
  }

}
