package app.content3;

import app.http.ContentType;
import app.http.NullBody;
import app.http.TextBody;

@SuppressWarnings({"ArrayEquality", "ConstantConditions"})
public abstract class Content {
    // Subclasses here return null where the length is not known ahead.
    public abstract Long getContentLength();

    public ContentType getContentType() {
        return null;
    }

    // By default, content has no text form and returns NullBody.
    public TextBody getTextContent() {
        TextBody.Companion.getClass();
        return NullBody.INSTANCE;
    }
}
