package app.icons;

/** The answer to "is a purchase waiting?" (see PurchaseResults). */
public interface PurchaseResult {
}
