package crypto;

/**
 * The string codec StringCodec takes from the app's dependency graph before each encode or
 * decode; it holds no state of its own.
 */
public final class CodecEngine {
}
