package async;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class Launcher extends coroutines.BuildersKt {
    protected Launcher() {
    }
}
