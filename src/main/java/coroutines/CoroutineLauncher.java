package coroutines;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineLauncher extends coroutines.BuildersKt {
    protected CoroutineLauncher() {
    }
}
