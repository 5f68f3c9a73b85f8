package app.events;

/** An install event sent to a device's screens. */
public class DeviceEvent {
    public final InstallState state;

    public DeviceEvent(InstallState state) {
        this.state = state;
    }
}
