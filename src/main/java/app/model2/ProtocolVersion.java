package app.model2;

import app.continuation.StateBase;

public final class ProtocolVersion extends StateBase {

  /**
   * The first argument is the place passed to StateBase, and every version uses content 2.
   * PROTOCOL_TEXT takes place 10, outside the 0–5 used by the numbered ones.
   */
  public static final ProtocolVersion PROTOCOL_TEXT = new ProtocolVersion(10, 2);
  public static final ProtocolVersion PROTOCOL_3 = new ProtocolVersion(3, 2);
  public static final ProtocolVersion PROTOCOL_4 = new ProtocolVersion(4, 2);
  public static final ProtocolVersion PROTOCOL_2 = new ProtocolVersion(2, 2);
  public static final ProtocolVersion PROTOCOL_1 = new ProtocolVersion(1, 2);
  public static final ProtocolVersion PROTOCOL_5 = new ProtocolVersion(5, 2);
  public static final ProtocolVersion PROTOCOL_0 = new ProtocolVersion(0, 2);

  public ProtocolVersion(int place, int content) {
    super(place, content);
  }

}
