package app.async;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class AsyncBuilders extends coroutines.BuildersKt {
    protected AsyncBuilders() {
    }
}
