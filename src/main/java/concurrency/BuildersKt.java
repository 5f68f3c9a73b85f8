package concurrency;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class BuildersKt extends coroutines.BuildersKt {
    protected BuildersKt() {
    }
}
