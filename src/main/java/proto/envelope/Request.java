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
import wrappers.RequestBuilder;
import wrappers.AuthInfoBuilder;
import app.proto.wrappers.ContentCase;
import wrappers.IdRange;
import wrappers.QueryParamsBuilder;
import wrappers.HostContext;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Request extends
    GeneratedMessageLite<Request, RequestBuilder> implements
    MessageLiteOrBuilder {

  private Request() {
  }
  // Field number of the set oneof member (0 when none) and its value.
  private int dCase_ = 0;
  private Object d_;

  public ContentCase
  getDCase() {
    int dCase_ = this.dCase_;
    if (dCase_ != 0) {
      switch (dCase_) {
        case 11: return ContentCase.SD;
        case 12: return ContentCase.AU;
        case 13: return ContentCase.AC;
        case 14: return ContentCase.UR;
        case 15: return ContentCase.QP;
        case 16: return ContentCase.IM;
        default: return null;
      }
    }
    return ContentCase.D_NOT_SET;
  }

  private void clearD() {
    dCase_ = 0;
    d_ = null;
  }

  /**
   * <code>string m = 1;</code>
   */
  public static final int M_FIELD_NUMBER = 1;
  private String m_ = "";
  public String getM() {
    return m_;
  }
  public ByteString
      getMBytes() {
    return ByteString.copyFromUtf8(m_);
  }
  private void setM(
      String value) {
    value.getClass();
    m_ = value;
  }
  private void clearM() {
    m_ = getDefaultInstance().getM();
  }
  private void setMBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    m_ = value.toStringUtf8();
  }

  /**
   * <code>int32 e = 2;</code>
   */
  public static final int E_FIELD_NUMBER = 2;
  private int e_;
  public int getE() {
    return e_;
  }
  private void setE(int value) {
    e_ = value;
  }
  private void clearE() {
    e_ = 0;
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

  /**
   * <code>string s = 4;</code>
   */
  public static final int S_FIELD_NUMBER = 4;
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
   * <code>int64 p = 5;</code>
   */
  public static final int P_FIELD_NUMBER = 5;
  private long p_;
  public long getP() {
    return p_;
  }
  private void setP(long value) {
    p_ = value;
  }
  private void clearP() {
    p_ = 0L;
  }

  /**
   * <code>string sd = 11;</code>
   */
  public static final int SD_FIELD_NUMBER = 11;
  public boolean hasSd() {
    return dCase_ == 11;
  }
  public String getSd() {
    if (dCase_ == 11) {
      return (String) d_;
    }
    return "";
  }
  public ByteString
      getSdBytes() {
    return ByteString.copyFromUtf8(
        dCase_ == 11 ? (String) d_ : "");
  }
  private void setSd(
      String value) {
    value.getClass();
    dCase_ = 11;
    d_ = value;
  }
  private void clearSd() {
    if (dCase_ == 11) {
      dCase_ = 0;
      d_ = null;
    }
  }
  private void setSdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    d_ = value.toStringUtf8();
    dCase_ = 11;
  }

  /**
   * <code>AuthInfo au = 12;</code>
   */
  public static final int AU_FIELD_NUMBER = 12;
  public boolean hasAu() {
    return dCase_ == 12;
  }
  public AuthInfo getAu() {
    if (dCase_ == 12) {
       return (AuthInfo) d_;
    }
    return AuthInfo.getDefaultInstance();
  }
  private void setAu(AuthInfo value) {
    value.getClass();
    d_ = value;
    dCase_ = 12;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAu(AuthInfo value) {
    value.getClass();
    if (dCase_ == 12
            && d_ != AuthInfo.getDefaultInstance()) {
      d_ = ((AuthInfoBuilder) AuthInfo.newBuilder(
              (AuthInfo) d_)
          .mergeFrom(value)).buildPartial();
    } else {
      d_ = value;
    }
    dCase_ = 12;
  }
  private void clearAu() {
    if (dCase_ == 12) {
      dCase_ = 0;
      d_ = null;
    }
  }

  /**
   * <code>AccountInfo ac = 13;</code>
   */
  public static final int AC_FIELD_NUMBER = 13;
  public boolean hasAc() {
    return dCase_ == 13;
  }
  public AccountInfo getAc() {
    if (dCase_ == 13) {
       return (AccountInfo) d_;
    }
    return AccountInfo.getDefaultInstance();
  }
  private void setAc(AccountInfo value) {
    value.getClass();
    d_ = value;
    dCase_ = 13;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAc(AccountInfo value) {
    value.getClass();
    if (dCase_ == 13
            && d_ != AccountInfo.getDefaultInstance()) {
      d_ = ((AccountInfoBuilder) AccountInfo.newBuilder(
              (AccountInfo) d_)
          .mergeFrom(value)).buildPartial();
    } else {
      d_ = value;
    }
    dCase_ = 13;
  }
  private void clearAc() {
    if (dCase_ == 13) {
      dCase_ = 0;
      d_ = null;
    }
  }

  /**
   * <code>UserProfile ur = 14;</code>
   */
  public static final int UR_FIELD_NUMBER = 14;
  public boolean hasUr() {
    return dCase_ == 14;
  }
  public UserProfile getUr() {
    if (dCase_ == 14) {
       return (UserProfile) d_;
    }
    return UserProfile.getDefaultInstance();
  }
  private void setUr(UserProfile value) {
    value.getClass();
    d_ = value;
    dCase_ = 14;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUr(UserProfile value) {
    value.getClass();
    if (dCase_ == 14
            && d_ != UserProfile.getDefaultInstance()) {
      d_ = ((HostContext) UserProfile.newBuilder(
              (UserProfile) d_)
          .mergeFrom(value)).buildPartial();
    } else {
      d_ = value;
    }
    dCase_ = 14;
  }
  private void clearUr() {
    if (dCase_ == 14) {
      dCase_ = 0;
      d_ = null;
    }
  }

  /**
   * <code>QueryParams qp = 15;</code>
   */
  public static final int QP_FIELD_NUMBER = 15;
  public boolean hasQp() {
    return dCase_ == 15;
  }
  public QueryParams getQp() {
    if (dCase_ == 15) {
       return (QueryParams) d_;
    }
    return QueryParams.getDefaultInstance();
  }
  private void setQp(QueryParams value) {
    value.getClass();
    d_ = value;
    dCase_ = 15;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeQp(QueryParams value) {
    value.getClass();
    if (dCase_ == 15
            && d_ != QueryParams.getDefaultInstance()) {
      d_ = ((QueryParamsBuilder) QueryParams.newBuilder(
              (QueryParams) d_)
          .mergeFrom(value)).buildPartial();
    } else {
      d_ = value;
    }
    dCase_ = 15;
  }
  private void clearQp() {
    if (dCase_ == 15) {
      dCase_ = 0;
      d_ = null;
    }
  }

  /**
   * <code>ImageList im = 16;</code>
   */
  public static final int IM_FIELD_NUMBER = 16;
  public boolean hasIm() {
    return dCase_ == 16;
  }
  public ImageList getIm() {
    if (dCase_ == 16) {
      return (ImageList) d_;
    }
    return ImageList.getDefaultInstance();
  }
  private void setIm(ImageList value) {
    value.getClass();
    d_ = value;
    dCase_ = 16;
  }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeIm(ImageList value) {
    value.getClass();
    if (dCase_ == 16
            && d_ != ImageList.getDefaultInstance()) {
      d_ = ((IdRange) ImageList.newBuilder(
              (ImageList) d_)
          .mergeFrom(value)).buildPartial();
    } else {
      d_ = value;
    }
    dCase_ = 16;
  }
  private void clearIm() {
    if (dCase_ == 16) {
      dCase_ = 0;
      d_ = null;
    }
  }

  public static Request parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Request parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Request parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RequestBuilder newBuilder() {
    return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestBuilder newBuilder(Request prototype) {
    return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Request();
      }
      case NEW_BUILDER: {
        return new RequestBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "d_",
            "dCase_",
            "m_",
            "e_",
            "k_",
            "s_",
            "p_",
            AuthInfo.class,
            AccountInfo.class,
            UserProfile.class,
            QueryParams.class,
            ImageList.class,
          };
          String info =
              "\0\u000b\u0001\0\u0001\u0010\u000b\0\0\0\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0002\u000b\u023b\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Request> parser = PARSER;
        if (parser == null) {
          synchronized (Request.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Request>(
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

  private static final Request DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Request();
    GeneratedMessageLite.registerDefaultInstance(
      Request.class, DEFAULT_INSTANCE);
  }

  public static Request defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Request> PARSER;

  public static Parser<Request> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
