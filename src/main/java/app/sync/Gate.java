package app.sync;

/** A one-shot gate: ready once acquired, and it stays so. */
public final class Gate {
    private volatile boolean ready;

    public final boolean isReady() {
        return this.ready;
    }

    public final void acquire() {
        this.ready = true;
    }
}
