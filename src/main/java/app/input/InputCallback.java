package app.input;

/** Called back with the outcome of a request; callers only hand it on. */
public interface InputCallback {
}
