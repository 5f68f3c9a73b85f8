package proto.envelope;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import wrappers.IdRange;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageList extends
    GeneratedMessageLite<ImageList, IdRange> implements
    MessageLiteOrBuilder {

  private ImageList() {
  }
  /**
   * <code>repeated string m = 1;</code>
   */
  public static final int M_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> m_ =
      GeneratedMessageLite.emptyProtobufList();
  public List<String>
      getMList() {
    return m_;
  }
  public int getMCount() {
    return m_.size();
  }
  public String getM(int index) {
    return m_.get(index);
  }
  public ByteString
      getMBytes(int index) {
    return ByteString.copyFromUtf8(
    m_.get(index));
  }
  private void ensureMIsMutable() {
    Internal.ProtobufList<String> tmp = m_;
    if (!tmp.isModifiable()) {
      m_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setM(
      int index, String value) {
    value.getClass();
    ensureMIsMutable();
    m_.set(index, value);
  }
  private void addM(
      String value) {
    value.getClass();
    ensureMIsMutable();
    m_.add(value);
  }
  private void addAllM(
      Iterable<String> values) {
    ensureMIsMutable();
    AbstractMessageLite.addAll(
        values, m_);
  }
  private void clearM() {
    m_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addMBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureMIsMutable();
    m_.add(value.toStringUtf8());
  }

  public static ImageList parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ImageList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageList parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImageList parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageList parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ImageList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IdRange newBuilder() {
    return (IdRange) DEFAULT_INSTANCE.createBuilder();
  }
  public static IdRange newBuilder(ImageList prototype) {
    return (IdRange) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageList();
      }
      case NEW_BUILDER: {
        return new IdRange(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "m_",
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImageList> parser = PARSER;
        if (parser == null) {
          synchronized (ImageList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ImageList>(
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

  private static final ImageList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageList();
    GeneratedMessageLite.registerDefaultInstance(
      ImageList.class, DEFAULT_INSTANCE);
  }

  public static ImageList defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static ImageList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageList> PARSER;

  public static Parser<ImageList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
