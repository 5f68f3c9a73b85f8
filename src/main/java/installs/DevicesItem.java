package installs;

/** Asks the main activity to open the devices screen. */
public class DevicesItem extends InstallItem {

    public DevicesItem() {
        super(InstallState.navigation);
    }
}
