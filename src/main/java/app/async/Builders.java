package app.async;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class Builders extends coroutines.BuildersKt {
    protected Builders() {
    }
}
