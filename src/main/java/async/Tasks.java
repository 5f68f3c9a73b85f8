package async;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class Tasks extends coroutines.BuildersKt {
    protected Tasks() {
    }
}
