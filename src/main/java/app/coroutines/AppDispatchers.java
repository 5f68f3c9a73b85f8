package app.coroutines;

/** Stands for kotlinx.coroutines.Dispatchers under the names its callers use (io, dispatcher). */
public class AppDispatchers extends coroutines.AppCoroutineScope {
}
