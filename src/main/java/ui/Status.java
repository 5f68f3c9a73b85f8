/*
 * A code with a message that must be non-null; AppState starts with code 0.
 */
package ui;

public final class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        intrinsics.Checks.checkNotNull(message, strings.StringDecoder.decode(-2340273114282L, strings.StringDecoder.altKeys));
        this.code = code;
        this.message = message;
    }
}
