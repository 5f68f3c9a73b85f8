package app.exec;

/** What a finished command wrote: its standard output and standard error bytes. */
public final class KeyMaterial {
    public final byte[] out;
    public final byte[] err;

    public KeyMaterial(byte[] out, byte[] err) {
        this.out = out;
        this.err = err;
    }
}
