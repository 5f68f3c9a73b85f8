package futures;

/**
 * A waiter entry of a resolvable future (a parked thread and the next waiter), the type
 * KoinUtils.handleTransition, handlePair and handleThread take; its callers use no member of it.
 */
public final class IdRange {
}
