package futures;

/**
 * A listener entry of a resolvable future, the type KoinUtils.handleEvent takes; its callers use
 * no member of it.
 */
public final class PayloadCase {
}
