package attributes;

/** Stands for io.ktor.util.AttributeKey under the names its callers use. */
public class AttributeKey {
    /** The Ktor key this stands for. */
    public final io.ktor.util.AttributeKey<Object> key;

    public AttributeKey(String name) {
        this.key = new io.ktor.util.AttributeKey<>(name);
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
