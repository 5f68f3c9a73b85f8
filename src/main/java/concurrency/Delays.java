package concurrency;

/** Stands for kotlinx.coroutines.DelayKt (see scheduling.Delays). */
public class Delays extends scheduling.Delays {
    protected Delays() {
    }
}
