/*
 * Stores an integer size and a byte array exactly as passed, unchecked.
 */
package app.util;

public final class IconEntry {
  public final int size;
  public final byte[] data;

  public IconEntry(final int n, final byte[] data) {
    this.size = n;
    this.data = data;
  }
}
