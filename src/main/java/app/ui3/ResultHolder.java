package app.ui3;

/** Holds the connection tabs screen for the host's callbacks. */
public final class ResultHolder {
    public final ConnectionTabsFragment fragment;

    public ResultHolder(ConnectionTabsFragment fragment) {
        this.fragment = fragment;
    }
}
