package app.signature;

import app.model2.VerifierSource;

import java.io.InputStream;

/** Checks a downloaded file against the signature published for its version. */
public interface SignatureVerifier extends VerifierSource {
    boolean verify(InputStream input, String version, String signature);
}
