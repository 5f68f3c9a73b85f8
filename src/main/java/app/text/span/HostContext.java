package app.text.span;

/**
 * The holder DefaultSpanHolder's constructor takes and hands to SpanHolderParent. No caller builds
 * a DefaultSpanHolder or uses a member of this type, so what it holds can't be told.
 */
public class HostContext {
}
