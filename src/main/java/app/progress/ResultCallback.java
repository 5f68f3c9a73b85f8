package app.progress;

/** Shown a progress message (the text is ready to display). */
public interface ResultCallback {
    void accept(String message);
}
