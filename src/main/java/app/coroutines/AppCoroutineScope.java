package app.coroutines;

import kotlinx.coroutines.GlobalScope;

/**
 * Stands for kotlinx.coroutines.Dispatchers (see coroutines.AppCoroutineScope), except INSTANCE: one
 * caller hands it to a channel writer as its scope, so it is GlobalScope.
 */
public class AppCoroutineScope extends coroutines.AppCoroutineScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    protected AppCoroutineScope() {
    }
}
