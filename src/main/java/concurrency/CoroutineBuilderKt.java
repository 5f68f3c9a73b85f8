package concurrency;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineBuilderKt extends coroutines.BuildersKt {
    protected CoroutineBuilderKt() {
    }
}
