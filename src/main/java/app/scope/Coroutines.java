package app.scope;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class Coroutines extends coroutines.BuildersKt {
    protected Coroutines() {
    }
}
