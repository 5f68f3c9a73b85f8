package wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.envelope.ImageList;

/**
 * Builder of ImageList: hands the default instance to GeneratedMessageLite.Builder and adds nothing.
 */
public final
class IdRange extends GeneratedMessageLite.Builder<ImageList, IdRange>
    implements MessageLiteOrBuilder {
  public IdRange(ImageList defaultInstance) {
    super(defaultInstance);
  }
}
