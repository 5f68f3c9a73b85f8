/*
 * A label and value pair; the constructor takes label first, passes it to Checks.checkNotNull, and
 * stores value as given.
 */
package app.model2;

import checks.Checks;
import strings.StringDecoder;

public final class KeyValue {

  public final String value;
  public final String label;

  public KeyValue(String label, String value) {
    Checks.checkNotNull(label, StringDecoder.decode(-10663919733930L, StringDecoder.table));
    this.label = label;
    this.value = value;
  }

}
