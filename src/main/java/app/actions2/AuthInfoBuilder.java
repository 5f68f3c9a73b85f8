package app.actions2;

/**
 * The one dialog request that resets the subscriptions and refreshes every item (see
 * MainActionHandler, tag 13).
 */
public final class AuthInfoBuilder implements IdRange {
    public static final AuthInfoBuilder INSTANCE = new AuthInfoBuilder();

    private AuthInfoBuilder() {
    }
}
