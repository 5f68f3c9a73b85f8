package app.install;

/** Closes the dialog an answer belonged to. */
public interface DialogCloser {
    void close();
}
