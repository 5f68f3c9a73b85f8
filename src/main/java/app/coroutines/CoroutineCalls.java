package app.coroutines;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineCalls extends coroutines.BuildersKt {
    protected CoroutineCalls() {
    }
}
