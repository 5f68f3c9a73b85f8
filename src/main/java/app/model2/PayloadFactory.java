/*
 * Six shared constants that serve as both Payload and ItemClickHandler values, plus a static
 * create method that turns its arguments into a filled MessageDraft. create first applies the
 * mask, then checks the required arguments, then builds the draft and copies the optional values
 * into it.
 */
package app.model2;

import app.compat.CompatWrapper;
import app.data.WrappedTask;
import app.keyset.holder.MultiPurposeHolder;
import checks.Checks;
import java.time.LocalDateTime;
import java.util.ArrayList;
import strings.StringDecoder;

public final class PayloadFactory implements Payload, ItemClickHandler {

  public static final PayloadFactory FIRST = new PayloadFactory();
  public static final PayloadFactory SECOND = new PayloadFactory();
  public static final PayloadFactory THIRD = new PayloadFactory();
  public static final PayloadFactory FOURTH = new PayloadFactory();
  public static final PayloadFactory FIFTH = new PayloadFactory();
  public static final PayloadFactory SIXTH = new PayloadFactory();
  // The package categories.
  public static final PayloadFactory SYSTEM = FIRST;
  public static final PayloadFactory USER = SECOND;

  // Set bits in mask reset the matching optional arguments to null.
  public static MessageDraft create(String key, Payload payload, CompatWrapper wrapper, String title, LocalDateTime startTime, LocalDateTime endTime, TimeSpan idle, MultiPurposeHolder holder, ArrayList paneView, String code, Integer flags, String telemetry, int mask) {
    // Only bits 0x20, 0x400, 0x800, 0x1000 and 0x2000 act; e.g. mask 0x1020 nulls endTime and
    // flags, and other bits change nothing.
    if ((mask & 0x20) != 0) {
      endTime = null;
    }

    if ((mask & 0x400) != 0) {
      paneView = null;
    }

    if ((mask & 0x800) != 0) {
      code = null;
    }

    if ((mask & 0x1000) != 0) {
      flags = null;
    }

    if ((mask & 0x2000) != 0) {
      telemetry = null;
    }

    String[] table = StringDecoder.table;
    // key, payload, wrapper and title go through Checks.checkNotNull; no mask bit touches them, so
    // they must be passed directly.
    Checks.checkNotNull(key, StringDecoder.decode(-10779883850922L, table));
    Checks.checkNotNull(payload, StringDecoder.decode(-10934502673578L, table));
    Checks.checkNotNull(wrapper, StringDecoder.decode(-10865783196842L, table));
    Checks.checkNotNull(title, StringDecoder.decode(-10908732869802L, table));
    MessageDraft record = new MessageDraft(key, payload);
    StringDecoder.decode(-9933775293610L, table);
    record.title = title;
    record.category = wrapper;
    WrappedTask task;
    // A task exists only when startTime is given; endTime becomes its secondary value, so an
    // endTime passed without a startTime is dropped.
    if (startTime != null) {
      task = new WrappedTask(startTime);
      task.secondary = endTime;
    } else {
      task = null;
    }
    record.task = task;
    record.span = idle;
    record.holder = holder;
    // limit and count are set null explicitly, while enabled, alias, extra and note keep the null
    // left by MessageDraft's constructor.
    record.limit = null;
    record.count = null;
    record.items = paneView;
    record.header = code;
    record.priority = flags;
    record.footer = telemetry;
    return record;
  }

}
