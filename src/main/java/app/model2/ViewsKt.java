/*
 * Pairs a list of items with an ItemClickHandler; items goes through Checks.checkNotNull, while
 * handler is stored as given and may be null.
 */
package app.model2;

import checks.Checks;
import java.util.List;
import strings.StringDecoder;

public final class ViewsKt {

  public final List items;
  public final ItemClickHandler handler;

  public ViewsKt(List items, ItemClickHandler handler) {
    String[] table = StringDecoder.table;
    Checks.checkNotNull(items, StringDecoder.decode(-10831423458474L, table));
    StringDecoder.decode(-10741229145258L, table);
    this.items = items;
    this.handler = handler;
  }

}
