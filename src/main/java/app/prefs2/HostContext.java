package app.prefs2;

/**
 * The dependency NotificationHelper looks up lazily by class (its pendingIntentFactory). The field
 * is never read, so no member of this type is used.
 */
public class HostContext {
}
