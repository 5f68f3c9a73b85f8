package app.scroll;

/** The task a preference list posts to bring its rows in line with its preferences. */
public interface ScrollRunnable extends Runnable {
}
