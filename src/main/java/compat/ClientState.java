package compat;

/** The state of a client KeyPairProvider is told about (it answers for none). */
public interface ClientState {
}
