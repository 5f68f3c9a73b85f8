package queuestate;

/** Holds the current state of a step queue. */
public class StateHolder {
    public QueueState state = QueueState.IDLE;

    public void update(QueueState state) {
        this.state = state;
    }
}
