package app.content3;

import app.http.ContentType;
import io.ktor.http.EmptyHeaders;
import io.ktor.http.Headers;

@SuppressWarnings({"ArrayEquality", "ConstantConditions"})
public abstract class Content {
    // Subclasses here return null where the length is not known ahead.
    public abstract Long getContentLength();

    public ContentType getContentType() {
        return null;
    }

    // By default, content has no headers of its own and returns EmptyHeaders.
    public Headers getTextContent() {
        Headers.Companion.getClass();
        return EmptyHeaders.INSTANCE;
    }
}
