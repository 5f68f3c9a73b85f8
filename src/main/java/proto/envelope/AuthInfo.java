package proto.envelope;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import wrappers.AuthInfoBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthInfo extends
    GeneratedMessageLite<AuthInfo, AuthInfoBuilder> implements
    MessageLiteOrBuilder {

  private AuthInfo() {
    f_ = ByteString.EMPTY;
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
   * <code>string j = 2;</code>
   */
  public static final int J_FIELD_NUMBER = 2;
  private String j_ = "";
  public String getJ() {
    return j_;
  }
  public ByteString
      getJBytes() {
    return ByteString.copyFromUtf8(j_);
  }
  private void setJ(
      String value) {
    value.getClass();
    j_ = value;
  }
  private void clearJ() {
    j_ = getDefaultInstance().getJ();
  }
  private void setJBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    j_ = value.toStringUtf8();
  }

  /**
   * <code>bytes f = 3;</code>
   */
  public static final int F_FIELD_NUMBER = 3;
  private ByteString f_;
  public ByteString getF() {
    return f_;
  }
  private void setF(ByteString value) {
    value.getClass();
    f_ = value;
  }
  private void clearF() {
    f_ = getDefaultInstance().getF();
  }

  /**
   * <code>int64 x = 4;</code>
   */
  public static final int X_FIELD_NUMBER = 4;
  private long x_;
  public long getX() {
    return x_;
  }
  private void setX(long value) {
    x_ = value;
  }
  private void clearX() {
    x_ = 0L;
  }

  public static AuthInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AuthInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthInfo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AuthInfoBuilder newBuilder() {
    return (AuthInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AuthInfoBuilder newBuilder(AuthInfo prototype) {
    return (AuthInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthInfo();
      }
      case NEW_BUILDER: {
        return new AuthInfoBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "s_",
            "j_",
            "f_",
            "x_",
          };
          String info =
              "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0208\u0003\n\u0004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AuthInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthInfo>(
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

  private static final AuthInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AuthInfo();
    GeneratedMessageLite.registerDefaultInstance(
      AuthInfo.class, DEFAULT_INSTANCE);
  }

  public static AuthInfo defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static AuthInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthInfo> PARSER;

  public static Parser<AuthInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
