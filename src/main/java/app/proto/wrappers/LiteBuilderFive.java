/*
 * A protobuf-lite builder that hands the given message instance straight to
 * GeneratedMessageLite.Builder and adds nothing of its own.
 */
package app.proto.wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final
class LiteBuilderFive extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public LiteBuilderFive(GeneratedMessageLite parent) {
    super(parent);
  }
}
