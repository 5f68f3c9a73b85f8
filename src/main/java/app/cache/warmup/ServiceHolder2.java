package app.cache.warmup;

import app.records.RequestDispatcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The device's user repository the apps view model is built with: the users known per device serial. */
public final class ServiceHolder2 {
    /** Sends requests to the connected device's service. */
    public final RequestDispatcher service;
    private final Map<String, List<ui.Status>> usersBySerial = new HashMap<>();

    public ServiceHolder2(RequestDispatcher service) {
        this.service = service;
    }

    /** The users known for the device with this serial; empty while none are known. */
    public final List<ui.Status> getUsers(String serial) {
        List<ui.Status> users = usersBySerial.get(serial);
        return users != null ? users : Collections.emptyList();
    }
}
