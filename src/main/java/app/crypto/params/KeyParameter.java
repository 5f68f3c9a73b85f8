package app.crypto.params;

/** Stands for org.bouncycastle.crypto.params.KeyParameter: a secret key's bytes. */
public class KeyParameter extends org.bouncycastle.crypto.params.KeyParameter {
    public KeyParameter(byte[] key) {
        super(key);
    }
}
