package tasks;

/** Runs the steps of a queue; active while it may take the next one. */
public class QueueRunner {
    public volatile boolean active;
}
