package state;

/** An on/off state a screen keeps, e.g. whether the console is connected. */
public final class Toggle {
    public boolean enabled;
}
