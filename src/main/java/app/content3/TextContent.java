/*
 * Text body that is encoded to bytes once, in the constructor, using the content type's charset or
 * UTF-8 when the type names none. The stored bytes back both getBytes and the length, so the
 * reported length is the encoded byte count, which can differ from text.length().
 */
package app.content3;

import java.nio.charset.Charset;

import app.util2.AbstractViewHelper;
import app.text.TextUtils2;
import app.text.Charsets;

import app.util.Checks;

import app.encoding.TlsWriterUtil;

import app.http.ContentType;

@SuppressWarnings("ArrayEquality")
public final class TextContent extends ByteArrayContent {

    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextContent(String text, ContentType contentType) {
        Checks.checkNotNull(text, "text");
        Checks.checkNotNull(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        // The charset is read from the content type; a null falls back to UTF-8 on the next line.
        Charset charset = AbstractViewHelper.charsetOf(contentType);
        if (charset == null) charset = Charsets.UTF_8;
        this.bytes = TlsWriterUtil.encode(text, charset);
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    @Override
    public Long getContentLength() {
        // Counts encoded bytes, not characters.
        return Long.valueOf(bytes.length);
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String toString() {
        // Only a prefix of the text, taken by takeFirst(30, text), appears in the string.
        return "TextContent[" + contentType + "] \"" + TextUtils2.takeFirst(30, text) + '\"';
    }
}
