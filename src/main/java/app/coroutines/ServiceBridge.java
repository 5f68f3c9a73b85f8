package app.coroutines;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class ServiceBridge extends coroutines.BuildersKt {
    protected ServiceBridge() {
    }
}
