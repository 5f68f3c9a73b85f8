package devices;

/** A device the app talks to: its ADB serial and the name shown for it. */
public final class Device {
    public final String serial;
    public final String name;

    public Device(String serial, String name) {
        this.serial = serial;
        this.name = name;
    }

    /** The name shown for the device, or its serial when it has none. */
    public final String displayName() {
        return name != null ? name : serial;
    }
}
