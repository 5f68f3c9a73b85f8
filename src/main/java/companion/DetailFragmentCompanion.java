package companion;

/** The companion object of ui.DeviceFragment (its Companion field), which SwitchTask builds as the detail screen. */
public final class DetailFragmentCompanion {
}
