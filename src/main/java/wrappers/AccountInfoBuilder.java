package wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.envelope.AccountInfo;

/**
 * Builder of AccountInfo: hands the default instance to GeneratedMessageLite.Builder and adds nothing.
 */
public final
class AccountInfoBuilder extends GeneratedMessageLite.Builder<AccountInfo, AccountInfoBuilder>
    implements MessageLiteOrBuilder {
  public AccountInfoBuilder(AccountInfo defaultInstance) {
    super(defaultInstance);
  }
}
