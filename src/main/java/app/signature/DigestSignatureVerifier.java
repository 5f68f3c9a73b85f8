package app.signature;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks a downloaded file against what the server published for it: the SHA-256 of the file's
 * bytes, in hex. Any other value, or a read error, refuses the file.
 */
public final class DigestSignatureVerifier implements SignatureVerifier {

    @Override
    public boolean verify(InputStream input, String version, String signature) {
        try (InputStream in = input) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return signature != null && hex.toString().equalsIgnoreCase(signature.trim());
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
