package responses;

/** The handler a WrappedTask of kind 1 is built with; nothing calls a member of it. */
public final class ResponseHandler {
}
