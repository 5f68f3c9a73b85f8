package io.ktor.network.sockets;

/** A socket part with one step run on its own (its ktor class is not known from the callers). */
public interface IIiIilllI_2 {
    void llliIi();
}
