package model;

/** A key reference, as KeyPairProvider's access checks take it. */
public final class KeyInfo {
}
