package tasks;

/** Another name for kotlin.jvm.functions.Function0; see functions.Factory. */
public interface Task extends functions.Factory {
}
