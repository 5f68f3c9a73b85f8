package attributes;

/** Stands for io.ktor.util's attribute helpers: a key for an attribute map, made by name. */
public class Attributes {
    public static AttributeKey create(String name) {
        return new AttributeKey(name);
    }
}
