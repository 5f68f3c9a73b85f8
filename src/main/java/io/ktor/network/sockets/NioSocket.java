package io.ktor.network.sockets;

/**
 * Stands for Ktor's NIOSocketImpl (internal in Ktor) as its decompiled callers use it: checkChannels
 * (private in Ktor) finishes closing the socket once a close was asked and its reading and writing
 * jobs are both done.
 */
public interface NioSocket {
    void checkChannels();
}
