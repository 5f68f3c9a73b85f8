package app.cleanup;

/** A text lookup: the text asked for and the source it is looked up in. */
public final class CommunicateContinuation {
   public Object source;
   public String text;
}
