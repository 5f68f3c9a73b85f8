package wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.envelope.AuthInfo;

/**
 * Builder of AuthInfo: hands the default instance to GeneratedMessageLite.Builder and adds nothing.
 */
public final
class AuthInfoBuilder extends GeneratedMessageLite.Builder<AuthInfo, AuthInfoBuilder>
    implements MessageLiteOrBuilder {
  public AuthInfoBuilder(AuthInfo defaultInstance) {
    super(defaultInstance);
  }
}
