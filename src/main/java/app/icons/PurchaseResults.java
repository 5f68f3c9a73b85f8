package app.icons;

/** The two answers ProViewModel.checkPurchase knows. */
public enum PurchaseResults implements PurchaseResult {
    PENDING,
    NOT_PENDING
}
