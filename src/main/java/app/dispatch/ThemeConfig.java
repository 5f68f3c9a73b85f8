package app.dispatch;

/** Stands for kotlin.coroutines.CoroutineContext (see coroutines.CoroutineContext). */
public interface ThemeConfig extends coroutines.CoroutineContext {

    @Override
    ThemeConfig minusKey(Key<?> key);
}
