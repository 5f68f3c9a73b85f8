/*
 * A mutable draft of a message: the constructor fixes key, payload and gate, sets defaults for
 * category and title, and leaves every other field null until a caller such as
 * PayloadFactory.create fills it.
 */
package app.model2;

import app.compat.CompatWrapper;
import app.data.WrappedTask;
import inputs.InputTable;
import app.keyset.holder.MultiPurposeHolder;
import java.util.ArrayList;
import java.util.List;
import strings.StringDecoder;

public final class MessageDraft {

  public final String key;
  public final Payload payload;
  public CompatWrapper category;
  public String title;
  public WrappedTask task;
  public TimeSpan span;
  public MultiPurposeHolder holder;
  public Integer priority;
  public Integer limit;
  public Boolean enabled;
  public List items;
  public String header;
  public String alias;
  public Object extra;
  public String note;
  public String footer;
  public final InputTable gate;
  public Integer count;

  public MessageDraft(
    String key,
    Payload payload
  ) {
    this.key = key;
    this.payload = payload;
    // category starts as a wrapper for ProtocolVersion.PROTOCOL_1 and title starts as the key;
    // PayloadFactory.create then replaces both with its own arguments.
    this.category = new CompatWrapper(ProtocolVersion.PROTOCOL_1);
    this.title = key;
    new ArrayList<>();
    new ArrayList<>();
    this.gate = new InputTable();
  }

  public final void setCategory(CompatWrapper category) {
    StringDecoder.decode(-9959545097386L, StringDecoder.table);
    this.category = category;
  }

}
