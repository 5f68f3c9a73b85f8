package app.config;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A console output level; each gets one style. The list holds every level, in styling order. */
public abstract class SeverityBase {
    /** The level's style name. */
    public final String name;

    /** Every level, in the order their styles are built. */
    public static final Lazy<List<SeverityBase>> severities = LazyKt.lazy(() -> Arrays.asList(
            Severity.VERBOSE, Severity.INFO, Severity.DEBUG, Severity.TRACE, Severity.WARN,
            Severity.CRITICAL, Severity.ERROR, Severity.NOTICE, Severity.FATAL, Severity.ASSERT));
    /** The same list under the name the view model reads. */
    public static final Lazy<List<SeverityBase>> sharedConfig = severities;

    protected SeverityBase(String name) {
        this.name = name;
    }
}
