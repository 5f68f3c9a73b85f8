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
  // App states under the names the package loaders use (PROTOCOL_TEXT is data only).
  public static final ProtocolVersion PROTOCOL_COMPACT = PROTOCOL_1; // enabled
  public static final ProtocolVersion PROTOCOL_BINARY = PROTOCOL_2; // disabled
  public static final ProtocolVersion PROTOCOL_LEGACY = PROTOCOL_3; // disabled by the user
  public static final ProtocolVersion PROTOCOL_EXTENDED = PROTOCOL_4; // uninstalled
  public static final ProtocolVersion PROTOCOL_LOCAL = PROTOCOL_5; // disabled until used
  public static final ProtocolVersion PROTOCOL_SECURE = PROTOCOL_0; // suspended
  // The same states under the names the action coroutines use (the ordinal names follow the
  // action labels UpdateTask gives them: SECONDARY enabling, TERTIARY disabling, SEPTENARY suspending).
  public static final ProtocolVersion ENABLED = PROTOCOL_1, UNKNOWN = PROTOCOL_2, DISABLED = PROTOCOL_3,
      UNINSTALLED = PROTOCOL_4, MISSING = PROTOCOL_5, SUSPENDED = PROTOCOL_0, DEEP_SLEEP = PROTOCOL_0;
  public static final ProtocolVersion SECONDARY = PROTOCOL_1, PRIMARY = PROTOCOL_2, TERTIARY = PROTOCOL_3,
      QUATERNARY = PROTOCOL_4, SENARY = PROTOCOL_5, SEPTENARY = PROTOCOL_0;

  public ProtocolVersion(int place, int content) {
    super(place, content);
  }

}
