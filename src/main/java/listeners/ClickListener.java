package listeners;

/** Marks a component the app's container can hand out (the foreground service is one). */
public interface ClickListener {
}
