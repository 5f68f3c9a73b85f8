package coroutines;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineBuilders extends coroutines.BuildersKt {
    protected CoroutineBuilders() {
    }
}
