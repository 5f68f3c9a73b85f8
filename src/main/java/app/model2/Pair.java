/*
 * Couples an endpoint file with a RequestError; endpoint goes through Checks.checkNotNull first,
 * while request is stored as passed and may be null.
 */
package app.model2;

import app.content2.UniversalFile;
import checks.Checks;
import strings.StringDecoder;

public final class Pair {

  public final UniversalFile endpoint;
  public final RequestError request;

  public Pair(
    UniversalFile endpoint,
    RequestError request
  ) {
    Checks.checkNotNull(endpoint, StringDecoder.decode(-11737661557930L, StringDecoder.table));
    this.endpoint = endpoint;
    this.request = request;
  }

}
