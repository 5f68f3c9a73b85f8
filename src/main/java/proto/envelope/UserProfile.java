package proto.envelope;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import wrappers.HostContext;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserProfile extends
    GeneratedMessageLite<UserProfile, HostContext> implements
    MessageLiteOrBuilder {

  private UserProfile() {
  }
  /**
   * <code>int32 r = 1;</code>
   */
  public static final int R_FIELD_NUMBER = 1;
  private int r_;
  public int getR() {
    return r_;
  }
  private void setR(int value) {
    r_ = value;
  }
  private void clearR() {
    r_ = 0;
  }

  /**
   * <code>string s = 2;</code>
   */
  public static final int S_FIELD_NUMBER = 2;
  private String s_ = "";
  public String getS() {
    return s_;
  }
  public ByteString
      getSBytes() {
    return ByteString.copyFromUtf8(s_);
  }
  private void setS(
      String value) {
    value.getClass();
    s_ = value;
  }
  private void clearS() {
    s_ = getDefaultInstance().getS();
  }
  private void setSBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    s_ = value.toStringUtf8();
  }

  /**
   * <code>string u = 3;</code>
   */
  public static final int U_FIELD_NUMBER = 3;
  private String u_ = "";
  public String getU() {
    return u_;
  }
  public ByteString
      getUBytes() {
    return ByteString.copyFromUtf8(u_);
  }
  private void setU(
      String value) {
    value.getClass();
    u_ = value;
  }
  private void clearU() {
    u_ = getDefaultInstance().getU();
  }
  private void setUBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    u_ = value.toStringUtf8();
  }

  /**
   * <code>string h = 4;</code>
   */
  public static final int H_FIELD_NUMBER = 4;
  private String h_ = "";
  public String getH() {
    return h_;
  }
  public ByteString
      getHBytes() {
    return ByteString.copyFromUtf8(h_);
  }
  private void setH(
      String value) {
    value.getClass();
    h_ = value;
  }
  private void clearH() {
    h_ = getDefaultInstance().getH();
  }
  private void setHBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    h_ = value.toStringUtf8();
  }

  /**
   * <code>sint64 c = 5;</code>
   */
  public static final int C_FIELD_NUMBER = 5;
  private long c_;
  public long getC() {
    return c_;
  }
  private void setC(long value) {
    c_ = value;
  }
  private void clearC() {
    c_ = 0L;
  }

  public static UserProfile parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserProfile parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserProfile parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserProfile parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserProfile parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserProfile parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserProfile parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserProfile parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserProfile parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserProfile parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserProfile parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserProfile parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HostContext newBuilder() {
    return (HostContext) DEFAULT_INSTANCE.createBuilder();
  }
  public static HostContext newBuilder(UserProfile prototype) {
    return (HostContext) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserProfile();
      }
      case NEW_BUILDER: {
        return new HostContext(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "r_",
            "s_",
            "u_",
            "h_",
            "c_",
          };
          String info =
              "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0010";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserProfile> parser = PARSER;
        if (parser == null) {
          synchronized (UserProfile.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserProfile>(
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

  private static final UserProfile DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserProfile();
    GeneratedMessageLite.registerDefaultInstance(
      UserProfile.class, DEFAULT_INSTANCE);
  }

  public static UserProfile defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static UserProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserProfile> PARSER;

  public static Parser<UserProfile> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
