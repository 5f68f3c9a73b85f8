package coroutines;

/** Stands for kotlinx.coroutines.DelayKt (see scheduling.Delays). */
public class Java8Compat_androidKt extends scheduling.Delays {
    protected Java8Compat_androidKt() {
    }
}
