package installs;

/** What a request of the main activity's request stream asks for (see InstallState). */
public final class InstallStatus {
    public final String name;

    InstallStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
