package app.events;

import java.util.List;
import java.util.Map;

/** The files chosen to install on the named package's device, with their install options. */
public class PackageInfo2 extends DeviceEvent {
    public final String packageName;
    public final List files;
    public final Map options;

    public PackageInfo2(String packageName, List files, Map options) {
        super(InstallState.PACKAGE_READY);
        this.packageName = packageName;
        this.files = files;
        this.options = options;
    }
}
