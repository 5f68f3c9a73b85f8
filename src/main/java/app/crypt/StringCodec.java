/*
 * Converts strings to and from Base64 text with Android's Base64 using default flags, turning
 * bytes into text and back with RequestBuilder.defaultCharset. Both methods resolve the injected
 * CodecEngine first, though the conversion itself uses only Base64.
 */
package app.crypt;

import android.util.Base64;

import crypto.CodecEngine;

import helpers.ViewsKt;

import kotlin.Lazy;

import runtime.Checks;

import strings.StringDecoder;

import text.RequestBuilder;

public abstract class StringCodec {
    public static final Object lazyCipher = ViewsKt.injectLazy(CodecEngine.class, null, null, 6);

    public static String decryptString(String payload) {
        StringDecoder.decode(-14761318534314L, StringDecoder.primaryTable);
        ((CodecEngine) ((Lazy) lazyCipher).getValue()).getClass();
        StringDecoder.decode(-28127256759466L, StringDecoder.secondaryTable);
        // Malformed Base64 input makes Base64.decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(payload, 0);
        Checks.checkExpressionNotNull(decoded, StringDecoder.decode(-28071422184618L, StringDecoder.secondaryTable));
        return new String(decoded, RequestBuilder.defaultCharset);
    }

    public static String encryptString(String payload) {
        Checks.checkParameterNotNull(payload, StringDecoder.decode(-14722663828650L, StringDecoder.primaryTable));
        ((CodecEngine) ((Lazy) lazyCipher).getValue()).getClass();
        StringDecoder.decode(-29085034466474L, StringDecoder.secondaryTable);
        byte[] encoded = payload.getBytes(RequestBuilder.defaultCharset);
        Checks.checkExpressionNotNull(encoded, StringDecoder.decode(-29132279106730L, StringDecoder.secondaryTable));
        // Flag 0 (DEFAULT) wraps long output into lines and ends it with a newline, so the two
        // bytes 0x68 0x69 become "aGk=" followed by a line break.
        byte[] encoded2 = Base64.encode(encoded, 0);
        Checks.checkExpressionNotNull(encoded2, StringDecoder.decode(-29003430087850L, StringDecoder.secondaryTable));
        return new String(encoded2, RequestBuilder.defaultCharset);
    }
}
