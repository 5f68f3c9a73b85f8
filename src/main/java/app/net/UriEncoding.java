package app.net;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands for the URI character sets and byte encoding of io.ktor.http.CodecsKt (RFC 3986). */
public class UriEncoding {
    /** Unreserved characters: letters, digits and - . _ ~, as bytes. */
    public static final Set<Byte> UNRESERVED = bytesOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~");
    /** Sub-delimiters ! $ & ' ( ) * + , ; =, as bytes. */
    public static final Set<Byte> SUB_DELIMS = bytesOf("!$&'()*+,;=");

    /** "%XX" for one byte, in upper-case hex. */
    public static String percentEncode(byte value) {
        return "%" + HEX.charAt((value >> 4) & 0xf) + HEX.charAt(value & 0xf);
    }

    private static final String HEX = "0123456789ABCDEF";

    private static Set<Byte> bytesOf(String characters) {
        Set<Byte> set = new LinkedHashSet<>();
        for (int i = 0; i < characters.length(); i++) {
            set.add((byte) characters.charAt(i));
        }
        return set;
    }
}
