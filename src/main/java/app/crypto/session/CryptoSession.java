package app.crypto.session;

import app.bridge2.HostContext;

/** Where the session factories find the credentials helper, HostContext (loadOrCreateCredentials). */
public class CryptoSession {
    public static final HostContext certificateHelper = HostContext.instance;
}
