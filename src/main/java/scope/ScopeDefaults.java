package scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher app-wide work runs on. */
public final class ScopeDefaults {
    public static final CoroutineDispatcher APP_SCOPE = Dispatchers.getDefault();

    private ScopeDefaults() {
    }
}
