/*
 * Describes a request error by its endpoint file, a Tag and an optional message; endpoint goes
 * through Checks.checkNotNull before any field is set.
 */
package app.model2;

import app.content2.UniversalFile;
import checks.Checks;
import strings.StringDecoder;

public final class RequestError {

  public final UniversalFile endpoint;
  public final Tag tag;
  public final String message;

  public RequestError(
    UniversalFile endpoint,
    Tag tag,
    String message
  ) {
    String[] table = StringDecoder.table;
    Checks.checkNotNull(endpoint, StringDecoder.decode(-12643899657386L, table));
    StringDecoder.decode(-12622424820906L, table);
    this.endpoint = endpoint;
    this.tag = tag;
    this.message = message;
  }

  /**
   * Shorthand for the three-argument constructor with a null message, which RequestException then
   * passes on as its exception message.
   */
  public RequestError(UniversalFile endpoint, Tag tag) {
    this(endpoint, tag, (String)null);
  }

}
