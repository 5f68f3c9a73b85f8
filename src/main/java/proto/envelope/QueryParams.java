package proto.envelope;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import wrappers.QueryParamsBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryParams extends
    GeneratedMessageLite<QueryParams, QueryParamsBuilder> implements
    MessageLiteOrBuilder {

  private QueryParams() {
  }
  /**
   * <code>string a = 1;</code>
   */
  public static final int A_FIELD_NUMBER = 1;
  private String a_ = "";
  public String getA() {
    return a_;
  }
  public ByteString
      getABytes() {
    return ByteString.copyFromUtf8(a_);
  }
  private void setA(
      String value) {
    value.getClass();
    a_ = value;
  }
  private void clearA() {
    a_ = getDefaultInstance().getA();
  }
  private void setABytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    a_ = value.toStringUtf8();
  }

  /**
   * <code>string b = 2;</code>
   */
  public static final int B_FIELD_NUMBER = 2;
  private String b_ = "";
  public String getB() {
    return b_;
  }
  public ByteString
      getBBytes() {
    return ByteString.copyFromUtf8(b_);
  }
  private void setB(
      String value) {
    value.getClass();
    b_ = value;
  }
  private void clearB() {
    b_ = getDefaultInstance().getB();
  }
  private void setBBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    b_ = value.toStringUtf8();
  }

  public static QueryParams parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QueryParams parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryParams parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QueryParams parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryParams parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QueryParams parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryParams parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QueryParams parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryParams parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QueryParams parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryParams parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QueryParams parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryParamsBuilder newBuilder() {
    return (QueryParamsBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static QueryParamsBuilder newBuilder(QueryParams prototype) {
    return (QueryParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryParams();
      }
      case NEW_BUILDER: {
        return new QueryParamsBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "a_",
            "b_",
          };
          String info =
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<QueryParams> parser = PARSER;
        if (parser == null) {
          synchronized (QueryParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QueryParams>(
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

  private static final QueryParams DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new QueryParams();
    GeneratedMessageLite.registerDefaultInstance(
      QueryParams.class, DEFAULT_INSTANCE);
  }

  public static QueryParams defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static QueryParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<QueryParams> PARSER;

  public static Parser<QueryParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
