package app.exec;

/** A daemon's "code:message" answer: the exit code and the message. */
public final class ShellException extends Exception {
    public final int code;

    public ShellException(int code, String message) {
        super(message);
        this.code = code;
    }
}
