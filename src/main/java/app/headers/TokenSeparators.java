package app.headers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The characters that end a token in a header value; a parameter value holding one is quoted. */
public final class TokenSeparators {
    public static final Set<Character> chars = new HashSet<>(Arrays.asList('(', ')', '<', '>', '@', ',', ';', ':', '\\', '"', '/',
            '[', ']', '?', '=', '{', '}', ' ', '\t', '\n', '\r'));

    private TokenSeparators() {
    }
}
