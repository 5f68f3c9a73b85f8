package locks;

/** A plain object used only as a monitor, so that a block runs for one caller at a time. */
public final class LockObject {
}
