package app.dispatch;

/** Stands for kotlin.coroutines.CoroutineContext.Element under the name LambdaDispatcher's folds use. */
public interface QueryParamsBuilder extends CacheElement {
}
