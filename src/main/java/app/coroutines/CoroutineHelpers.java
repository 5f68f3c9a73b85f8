package app.coroutines;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineHelpers extends coroutines.BuildersKt {
    protected CoroutineHelpers() {
    }
}
