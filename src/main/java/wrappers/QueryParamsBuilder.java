package wrappers;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.envelope.QueryParams;

/**
 * Builder of QueryParams: hands the default instance to GeneratedMessageLite.Builder and adds nothing.
 */
public final
class QueryParamsBuilder extends GeneratedMessageLite.Builder<QueryParams, QueryParamsBuilder>
    implements MessageLiteOrBuilder {
  public QueryParamsBuilder(QueryParams defaultInstance) {
    super(defaultInstance);
  }
}
