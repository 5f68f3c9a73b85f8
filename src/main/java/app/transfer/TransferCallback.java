package app.transfer;

/** Told how far a file transfer has got. */
public interface TransferCallback {
    void onProgress(long done, long total);
}
