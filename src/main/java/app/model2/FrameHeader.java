/*
 * Holds one frame's settings: size and label are final, while name, timeout and the closed,
 * flushed and retained flags stay mutable, with closed and flushed always starting false.
 */
package app.model2;

public final class FrameHeader {

  public final int size;
  public String name;
  public boolean closed;
  public boolean flushed;
  public boolean retained;
  public long timeout;
  public final String label;

  // Set bits in mask reset the matching optional arguments to their defaults.
  public FrameHeader(int size, String name, long timeout, String label, int mask) {
    if ((mask & 2) != 0) {
      name = null;
    }

    // retained is true unless bit 0x80 is set; e.g. mask 0x82 nulls name and clears retained,
    // leaving timeout and label as passed.
    boolean retained = (mask & 0x80) == 0;

    if ((mask & 0x100) != 0) {
      timeout = 0L;
    }

    if ((mask & 0x200) != 0) {
      label = null;
    }

    this.size = size;
    this.name = name;
    this.closed = false;
    this.flushed = false;
    this.retained = retained;
    this.timeout = timeout;
    this.label = label;
  }

}
