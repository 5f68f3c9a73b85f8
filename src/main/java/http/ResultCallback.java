package http;

/** Receives a result once it is ready: a Function1 whose invoke gets the result. */
public interface ResultCallback extends functions.Callback {
    default void deliver(Object result) {
        invoke(result);
    }
}
