package app.icons;

import events.EventTarget;

/** Gives the screen that events of the pairing dialog go to, or null when none is shown. */
public interface TargetProvider {
    EventTarget currentTarget();
}
