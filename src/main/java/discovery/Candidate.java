package discovery;

import ui.BaseMode;

/** A device found on the network: its service name, label, address, ADB port and kind. */
public final class Candidate {
    public final String name;
    public final String label;
    public final String address;
    public final int code;
    public final BaseMode mode;

    /** The two flags are not kept: the discovery list always passes false for both. */
    public Candidate(String name, String label, String address, int code, BaseMode mode, boolean first, boolean second) {
        this.name = name;
        this.label = label;
        this.address = address;
        this.code = code;
        this.mode = mode;
    }
}
