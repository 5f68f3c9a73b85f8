package session;

/** The credentials helper under the name LambdaDispatcher uses; see app.crypto.session.CryptoSession. */
public class SessionHolder extends app.crypto.session.CryptoSession {
}
