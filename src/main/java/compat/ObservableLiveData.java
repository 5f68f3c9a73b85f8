package compat;

/** Told of client states: whether it handles one, and when one changes. */
public interface ObservableLiveData {
    boolean canHandle(ClientState clientState);

    void onStateChanged(ClientState state, boolean flag);
}
