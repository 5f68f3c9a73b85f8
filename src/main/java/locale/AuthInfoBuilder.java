package locale;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Makes a Cipher for a transformation, from the given provider or, when it is null, from any
 * installed one.
 */
public interface AuthInfoBuilder {

    Object getCipher(Provider provider, String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

}
