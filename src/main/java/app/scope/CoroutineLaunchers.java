package app.scope;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineLaunchers extends coroutines.BuildersKt {
    protected CoroutineLaunchers() {
    }
}
