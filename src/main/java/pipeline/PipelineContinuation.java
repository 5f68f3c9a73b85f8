package pipeline;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Makes a crypto engine object for an algorithm, from the given provider or, when it is null, the default lookup.
 */
public interface PipelineContinuation {
    Object getKeyFactory(Provider provider, String algorithm) throws NoSuchAlgorithmException;
}
