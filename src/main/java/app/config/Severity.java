package app.config;

/** The console output levels. */
public final class Severity extends SeverityBase {
    public static final Severity VERBOSE = new Severity("verbose");
    public static final Severity INFO = new Severity("info");
    public static final Severity DEBUG = new Severity("debug");
    public static final Severity TRACE = new Severity("trace");
    public static final Severity WARN = new Severity("warn");
    public static final Severity CRITICAL = new Severity("critical");
    public static final Severity ERROR = new Severity("error");
    public static final Severity NOTICE = new Severity("notice");
    public static final Severity FATAL = new Severity("fatal");
    public static final Severity ASSERT = new Severity("assert");

    private Severity(String name) {
        super(name);
    }
}
