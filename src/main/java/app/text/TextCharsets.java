package app.text;

import java.nio.charset.Charset;

/** Stands for kotlin.text.Charsets (UTF_8) under the names its callers use. */
public class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset ENCODE_CHARSET = UTF_8;
    public static final Charset OUTPUT_CHARSET = UTF_8;
    public static final Charset defaultCharset = UTF_8;
    public static final Charset charset = UTF_8;
}
