/*
 * A group record holding a source state, a weight, a capacity and a freshly created empty item
 * list; label is passed only to Checks.checkNotNull and is not stored.
 */
package app.model2;

import app.continuation.StateBase;
import checks.Checks;
import java.util.ArrayList;
import java.util.List;
import strings.StringDecoder;

public final class Group {

  public final int weight;
  public final int capacity;
  public final List items;
  public final StateBase source;

  public Group(String label, StateBase source, int weight, int capacity) {
    String[] table = StringDecoder.table;
    Checks.checkNotNull(label, StringDecoder.decode(-10590905289898L, table));
    StringDecoder.decode(-10620970060970L, table);
    StringDecoder.decode(-10857193262250L, table);
    this.source = source;
    this.weight = weight;
    this.capacity = capacity;
    this.items = new ArrayList<>();
  }

}
