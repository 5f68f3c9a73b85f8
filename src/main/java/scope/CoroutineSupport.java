package scope;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class CoroutineSupport extends coroutines.BuildersKt {
    protected CoroutineSupport() {
    }
}
