package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes key pair generators, from the given provider or (null) the first that supports the algorithm. */
public interface GeneratorFactory {
    Object getKeyPairGenerator(Provider provider, String algorithm) throws NoSuchAlgorithmException;
}
