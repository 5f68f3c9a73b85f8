/*
 * A snapshot of a message held in final fields: the constructor passes key, wrapper and identifier
 * to Checks.checkNotNull, then copies every argument into its field unchanged. style is the only
 * field left assignable, so a record's appearance can change after creation while its content
 * references cannot.
 */
package app.model2;

import app.compat.CompatWrapper;
import app.data.WrappedTask;
import app.keyset.holder.MultiPurposeHolder;
import app.util2.Pack;
import checks.Checks;
import java.util.List;
import strings.StringDecoder;

public final class MessageRecord {

  public final String key;
  public final Payload payload;
  public final CompatWrapper wrapper;
  public final String identifier;
  public final WrappedTask task;
  public final TimeSpan span;
  public final MultiPurposeHolder holder;
  public final Integer count;
  public final String title;
  public final String subtitle;
  public Pack style;
  public final String description;
  public final String detail;
  public final Boolean flagged;
  public final Object extra;

  public MessageRecord(
    String key,
    Payload payload,
    CompatWrapper wrapper,
    String identifier,
    WrappedTask task,
    TimeSpan span,
    MultiPurposeHolder holder,
    Integer count,
    String title,
    String subtitle,
    String description,
    String detail,
    Boolean flagged,
    List extra
  ) {
    String[] table = StringDecoder.table;
    Checks.checkNotNull(key, StringDecoder.decode(-12527935540394L, table));
    StringDecoder.decode(-12545115409578L, table);
    Checks.checkNotNull(wrapper, StringDecoder.decode(-11651762212010L, table));
    Checks.checkNotNull(identifier, StringDecoder.decode(-11613107506346L, table));
    StringDecoder.decode(-11587337702570L, table);
    this.key = key;
    this.payload = payload;
    this.wrapper = wrapper;
    this.identifier = identifier;
    this.task = task;
    this.span = span;
    this.holder = holder;
    this.count = count;
    this.title = title;
    this.subtitle = subtitle;
    // style is not a constructor argument; each record starts with DefaultStyle.INSTANCE and may
    // later be given another Pack such as BoldStyle, ItalicStyle, ColoredStyle or SizedStyle.
    this.style = DefaultStyle.INSTANCE;
    this.description = description;
    this.detail = detail;
    this.flagged = flagged;
    // extra arrives typed as a List but is kept as a plain Object, so readers must cast it back.
    this.extra = extra;
  }

}
