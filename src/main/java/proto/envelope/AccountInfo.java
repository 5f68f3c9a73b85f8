package proto.envelope;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import wrappers.AccountInfoBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AccountInfo extends
    GeneratedMessageLite<AccountInfo, AccountInfoBuilder> implements
    MessageLiteOrBuilder {

  private AccountInfo() {
  }
  /**
   * <code>int32 s = 1;</code>
   */
  public static final int S_FIELD_NUMBER = 1;
  private int s_;
  public int getS() {
    return s_;
  }
  private void setS(int value) {
    s_ = value;
  }
  private void clearS() {
    s_ = 0;
  }

  /**
   * <code>string d = 2;</code>
   */
  public static final int D_FIELD_NUMBER = 2;
  private String d_ = "";
  public String getD() {
    return d_;
  }
  public ByteString
      getDBytes() {
    return ByteString.copyFromUtf8(d_);
  }
  private void setD(
      String value) {
    value.getClass();
    d_ = value;
  }
  private void clearD() {
    d_ = getDefaultInstance().getD();
  }
  private void setDBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    d_ = value.toStringUtf8();
  }

  /**
   * <code>string k = 3;</code>
   */
  public static final int K_FIELD_NUMBER = 3;
  private String k_ = "";
  public String getK() {
    return k_;
  }
  public ByteString
      getKBytes() {
    return ByteString.copyFromUtf8(k_);
  }
  private void setK(
      String value) {
    value.getClass();
    k_ = value;
  }
  private void clearK() {
    k_ = getDefaultInstance().getK();
  }
  private void setKBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    k_ = value.toStringUtf8();
  }

  public static AccountInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AccountInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountInfo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AccountInfoBuilder newBuilder() {
    return (AccountInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AccountInfoBuilder newBuilder(AccountInfo prototype) {
    return (AccountInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountInfo();
      }
      case NEW_BUILDER: {
        return new AccountInfoBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "s_",
            "d_",
            "k_",
          };
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AccountInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AccountInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final AccountInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountInfo();
    GeneratedMessageLite.registerDefaultInstance(
      AccountInfo.class, DEFAULT_INSTANCE);
  }

  public static AccountInfo defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static AccountInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AccountInfo> PARSER;

  public static Parser<AccountInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
