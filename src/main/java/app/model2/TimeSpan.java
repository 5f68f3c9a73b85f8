/*
 * A span whose end is computed once as start + length + padding, e.g. 1000, 500 and 100 give 1600.
 */
package app.model2;

public final class TimeSpan {

  public final long start;
  public final long length;
  public final long padding;
  public final long end;

  public TimeSpan(long start, long length, long padding) {
    this.start = start;
    this.length = length;
    this.padding = padding;
    this.end = start + length + padding;
  }

}
