package app.profile.install;

/**
 * The page/state source ProfileInstallerCore (its cacheDelegate) and the page loaders suspend on.
 * Each call returns a ui.AppState, or COROUTINE_SUSPENDED and resumes the continuation later.
 * ResultContinuation and DiagnosticContinuation keep the locals of an implementation's loadState
 * and refresh, but that implementation's body isn't in the tree, so it can't be told; ObjectFactory
 * passes a CacheDelegate here, which would be that implementation.
 */
public interface HostContext {
    /** Loads the state of the entry with this id. */
    Object loadState(String entryId, kotlin.coroutines.Continuation continuation);

    /** Fetches the state of the named page. */
    Object fetch(String pageName, kotlin.coroutines.Continuation continuation);

    /** Refreshes the state; the only caller passes null as the first argument. */
    Object refresh(Object argument, kotlin.coroutines.Continuation continuation);
}
