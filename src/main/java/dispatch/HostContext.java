package dispatch;

/**
 * Implemented by KeyPairProvider only. Which of its overrides (canHandle, onStateChanged,
 * getKeyPairGenerator) this type declares can't be told; they stay with compat.ObservableLiveData
 * and crypto.GeneratorFactory, so this carries no members.
 */
public interface HostContext {
}
