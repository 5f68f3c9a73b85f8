package app.http;

import io.ktor.http.HeaderValueWithParameters;

/**
 * Stands for io.ktor.http.ContentType under the names its callers use: a content type with its
 * parameters (such as charset), as a header value.
 */
public class ContentType extends HeaderValueWithParameters {
    /** The Ktor content type this stands for. */
    public final io.ktor.http.ContentType contentType;

    public ContentType(io.ktor.http.ContentType contentType) {
        super(contentType.getContentType() + "/" + contentType.getContentSubtype(), contentType.getParameters());
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return contentType.toString();
    }
}
