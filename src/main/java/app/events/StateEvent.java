package app.events;

/** A DeviceEvent that carries only its state. */
public final class StateEvent extends DeviceEvent {
    public StateEvent(InstallState state) {
        super(state);
    }
}
