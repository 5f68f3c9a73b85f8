package app.devtools;

import javax.crypto.Cipher;

/**
 * The sending side of a TLS CBC record cipher: DevToolsHandler's kind 0 writes this cipher's IV ahead
 * of each encrypted record.
 */
public final class RequestBuilder {
	public Cipher cipher;
}
