package wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.envelope.Request;

/**
 * Builder of Request: hands the default instance to GeneratedMessageLite.Builder and adds nothing.
 */
public final
class RequestBuilder extends GeneratedMessageLite.Builder<Request, RequestBuilder>
    implements MessageLiteOrBuilder {
  public RequestBuilder(Request defaultInstance) {
    super(defaultInstance);
  }
}
