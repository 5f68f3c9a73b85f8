package queuestate;

/** The state of a step queue; IDLE when no step runs. */
public enum QueueState {
    IDLE
}
