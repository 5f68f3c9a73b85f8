package app.data;

import java.io.IOException;

/**
 * Client of the maker's licence server. That server can't be had, so every activation request
 * fails and no key is ever accepted.
 */
public final class KeyService {

    /** Sends the key for activation: the request always fails, there is no server to answer. */
    public final void activate(String key) throws IOException {
        throw new IOException("The licence server can't be reached");
    }
}
