package app.compression;

/** Stands for ktor's content encoder (io.ktor.util.Encoder) under the name its callers use. */
public interface EncoderHolder extends io.ktor.util.Encoder {
}
