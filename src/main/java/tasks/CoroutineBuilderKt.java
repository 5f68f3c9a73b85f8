package tasks;

/** Stands for kotlinx.coroutines.DelayKt (see scheduling.Delays). */
public class CoroutineBuilderKt extends scheduling.Delays {
    protected CoroutineBuilderKt() {
    }
}
