/*
 * A checked exception wrapping one RequestError, whose message becomes the exception message; a
 * null error throws NullPointerException at construction.
 */
package app.model2;

import strings.StringDecoder;

public final class RequestException extends Exception {

  public final RequestError error;

  public RequestException(RequestError error) {
    super(error.message);
    StringDecoder.decode(-10114163920042L, StringDecoder.table);
    this.error = error;
  }

}
