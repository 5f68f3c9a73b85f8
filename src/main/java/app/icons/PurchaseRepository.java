package app.icons;

/**
 * The app's purchase records, injected into ProViewModel. The billing service can't be reached, so
 * it holds no purchase: the app stays unpaid.
 */
public final class PurchaseRepository {
}
