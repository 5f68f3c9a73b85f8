package app.coroutines;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class Launchers extends coroutines.BuildersKt {
    protected Launchers() {
    }
}
