package app.security;

/** Tells whether this app may read usage stats (the "usage access" special permission). */
public interface UsageStatsChecker {

    boolean hasPermission();

    boolean hasAccess();
}
