package app.extras.owner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.extras.core.MutableCreationExtras;

/**
 * Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory under the names its callers use.
 */
public interface ExtrasOwner extends HasDefaultViewModelProviderFactory {

    /** getDefaultViewModelCreationExtras(), as the made-up extras type. */
    default MutableCreationExtras getDefaultExtras() {
        return new MutableCreationExtras(getDefaultViewModelCreationExtras());
    }

    /** getDefaultViewModelCreationExtras(), as the made-up extras type. */
    default MutableCreationExtras getCreationExtras() {
        return getDefaultExtras();
    }
}
