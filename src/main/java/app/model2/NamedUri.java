/*
 * A URI split into scheme, host and path; only scheme goes through Checks.checkNotNull, while host
 * and path are stored exactly as passed, null included.
 */
package app.model2;

import checks.Checks;
import strings.StringDecoder;

public final class NamedUri {

  public final String scheme;
  public final String host;
  public final String path;

  public NamedUri(String scheme, String host, String path) {
    String[] table = StringDecoder.table;
    Checks.checkNotNull(scheme, StringDecoder.decode(-11235150384298L, table));
    StringDecoder.decode(-11252330253482L, table);
    this.scheme = scheme;
    this.host = host;
    this.path = path;
  }

}
