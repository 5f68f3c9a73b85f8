package adb.pairing;

/** Told when a decoder (app.text.compat.TextCompatUtils) finishes or is reset. */
public interface TextCodec {
    void onFinish();

    void onReset();
}
