package app.headers;

/** A parameter of a header value: name=value. */
public final class NameValue {
    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
