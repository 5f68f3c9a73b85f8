package app.model2;

/** What UpdateInstaller checks downloaded updates with (a SignatureVerifier). */
public interface VerifierSource {
}
