package wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.envelope.UserProfile;

/**
 * Builder of UserProfile: hands the default instance to GeneratedMessageLite.Builder and adds nothing.
 */
public final
class HostContext extends GeneratedMessageLite.Builder<UserProfile, HostContext>
    implements MessageLiteOrBuilder {
  public HostContext(UserProfile defaultInstance) {
    super(defaultInstance);
  }
}
