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

    /**
     * Reads the users of the device with this serial (`pm list users` in its session) and keeps
     * them as its known users; the known ones when the device doesn't answer.
     */
    public final List<ui.Status> loadUsers(String serial, Object session) {
        String output = app.install.AppsViewModel.shell(session, "pm list users");
        if (output != null) {
            List<ui.Status> users = new java.util.ArrayList<>();
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("UserInfo\\{(\\d+):([^:}]*)").matcher(output);
            while (matcher.find()) {
                users.add(new ui.Status(Integer.parseInt(matcher.group(1)), matcher.group(2)));
            }
            synchronized (usersBySerial) {
                usersBySerial.put(serial, users);
            }
        }
        return getUsers(serial);
    }

    /** The users known for the device with this serial; empty while none are known. */
    public final List<ui.Status> getUsers(String serial) {
        List<ui.Status> users;
        synchronized (usersBySerial) {
            users = usersBySerial.get(serial);
        }
        return users != null ? users : Collections.emptyList();
    }
}
