package app.compression;

import kotlinx.coroutines.CoroutineName;

/** Shared settings of the content encoders. */
public final class EncoderDefaults {
    /** The name the encoding coroutines run under. */
    public static final CoroutineName COROUTINE_NAME = new CoroutineName("encoder");

    private EncoderDefaults() {
    }
}
