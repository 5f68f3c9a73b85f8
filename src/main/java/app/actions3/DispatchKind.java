/*
 * Defines a fixed set of shared DispatchKind values, each created once when the class loads and
 * each wrapping one integer that is handed to the BaseIdentifiedTask constructor.
 */
package app.actions3;

public final class DispatchKind extends BaseIdentifiedTask {
    /**
     * The wrapped numbers are 1 and 12 through 21, declared out of numeric order; nothing here
     * depends on that order.
     */
    public static final DispatchKind Kind17 = new DispatchKind(17);
    public static final DispatchKind Kind21 = new DispatchKind(21);
    public static final DispatchKind Kind12 = new DispatchKind(12);
    public static final DispatchKind Kind15 = new DispatchKind(15);
    public static final DispatchKind Kind13 = new DispatchKind(13);
    public static final DispatchKind Kind20 = new DispatchKind(20);
    public static final DispatchKind Kind14 = new DispatchKind(14);
    public static final DispatchKind Kind16 = new DispatchKind(16);
    public static final DispatchKind Kind18 = new DispatchKind(18);
    public static final DispatchKind Kind19 = new DispatchKind(19);
    public static final DispatchKind Kind1 = new DispatchKind(1);

    /**
     * The constructor is public, so more instances with any number, even one equal to a
     * constant's, can be made alongside these.
     */
    public DispatchKind(int i) {
        super(i);
    }
}
