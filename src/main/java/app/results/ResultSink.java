package app.results;

/** Receives a load's outcome: whether it succeeded, the request's code and the loaded bytes. */
public interface ResultSink {
   void emit(Boolean success, Integer code, byte[] data);
}
