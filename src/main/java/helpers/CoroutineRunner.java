package helpers;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineRunner extends coroutines.BuildersKt {
    protected CoroutineRunner() {
    }
}
