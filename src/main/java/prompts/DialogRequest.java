package prompts;

/** A request for the screen to ask the user something: what to ask, the request code, and who gets the answer. */
public final class DialogRequest {
    public final String name;
    public final int requestCode;
    public final CoroutineCallbacks.Callback callback;

    public DialogRequest(String name, int requestCode, CoroutineCallbacks.Callback callback) {
        this.name = name;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
